/*
 * Keyboard action handler for the artist field. It ignores the action scope and passes the title
 * text, then the artist text, read at action time, to onSubmit, exactly as SubmitCallback does.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SubmitOnArtistTextField(
    private val onSubmit: (String, String) -> Unit,
    private val titleState: MutableState<TextFieldValue>,
    private val artistState: MutableState<TextFieldValue>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(it: KeyboardActionScope) {
        onSubmit(titleState.value.text, artistState.value.text)
    }
}
