package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import b1.m_2
import m0.u0_2

internal class FocusSelectEndOnFocus(private val valueState: u0_2<d_2>) :
    Function1<m_2, Unit> {
    override fun invoke(it: m_2) {
        // Runs on every focus change, so the cursor is reset to the end each time the field gains
        // focus.
        if (it.isFocused) {
            // Move cursor to last character when focused
            val txtVal = valueState.value
            val len = valueState.value.a.a.length
            // A collapsed range at the text length places the cursor after the last character,
            // e.g. length 5 gives range 5..5.
            valueState.value = d_2.a(txtVal, null, d9.a_2.b(len, len), 5)
        }
    }
}
