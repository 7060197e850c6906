/*
 * Requests focus through focusRequester each time it is called with true. A false value does
 * nothing and never clears focus.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusOnChange(private val focusRequester: FocusRequester) :
    Function1<Boolean, Unit> {
    override fun invoke(focused: Boolean) {
        if (focused) {
            focusRequester.requestFocus()
        }
    }
}
