/*
 * Moves the field's caret to the end of its text each time the field gains focus. A focus loss
 * leaves the value untouched.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

internal class FocusSelectEndOnFocus(private val valueState: MutableState<TextFieldValue>) :
    Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            // Move cursor to last character when focused
            val txtVal = valueState.value
            val len = valueState.value.text.length
            // For the text "Hello", len is 5, so the selection becomes TextRange(5, 5), a
            // collapsed caret after the last character. copy keeps the text as it is.
            valueState.value = txtVal.copy(selection = TextRange(len, len))
        }
    }
}
