/*
 * Confirm-click handler. It passes the title text, then the artist text, to onSubmit, reading both
 * states at click time so the latest accepted edits are sent.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SubmitCallback(
    private val onSubmit: (String, String) -> Unit,
    private val titleState: MutableState<TextFieldValue>,
    private val artistState: MutableState<TextFieldValue>,
) : Function0<Unit> {
    override fun invoke() {
        onSubmit(titleState.value.text, artistState.value.text)
    }
}
