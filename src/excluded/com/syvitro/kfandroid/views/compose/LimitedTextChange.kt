package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import m0.u0_2

internal class LimitedTextChange(
    private val valueState: u0_2<d_2>,
    private val hasTextState: u0_2<Boolean>,
) : Function1<d_2, Unit> {
    /**
     * Edits reaching 40 characters are dropped whole, so both states keep their previous values.
     */
    override fun invoke(txt: d_2) {
        val text = txt.a
        // Only texts shorter than 40 characters are accepted
        if (text.a.length < 40) {
            valueState.value = txt
            // The flag is shared with the artist field, so it reflects whichever field was edited
            // last.
            hasTextState.value = text.a.isNotEmpty()
        }
    }
}
