/*
 * Filters edits to the title field. An accepted edit replaces the stored value and updates the
 * non-empty flag. A rejected edit changes neither, so a 40-character paste is dropped whole and
 * the old value stays.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class LimitedTextChange(
    private val valueState: MutableState<TextFieldValue>,
    private val hasTextState: MutableState<Boolean>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(txt: TextFieldValue) {
        val text = txt.annotatedString
        // Only texts shorter than 40 characters are accepted
        if (text.text.length < 40) {
            valueState.value = txt
            // Clearing the title sets the flag false. For example, a 39-character title is stored
            // and a 40-character one is ignored.
            hasTextState.value = text.text.isNotEmpty()
        }
    }
}
