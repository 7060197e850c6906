package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.focus.d_2

internal class RequestFocusOnChange(private val focusManager: d_2) :
    Function1<Boolean, Unit> {
    /**
     * Only gaining focus triggers the call; losing focus does nothing.
     */
    override fun invoke(focused: Boolean) {
        if (focused) {
            focusManager.a()
        }
    }
}
