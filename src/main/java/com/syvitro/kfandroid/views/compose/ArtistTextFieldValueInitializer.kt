/*
 * Creates the artist field's starting state. It holds artist with the caret at the start, since
 * TextRange(0) is an empty selection at index 0. Structural equality means writing an equal value
 * is not treated as a change.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class ArtistTextFieldValueInitializer(private val artist: String) :
    Function0<MutableState<TextFieldValue>> {
    override fun invoke() = mutableStateOf(
        TextFieldValue(artist, TextRange(0)),
        structuralEqualityPolicy(),
    )
}
