package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import m0.i2_2
import m0.u0_2
import qk.b0_2

internal class TitleTextFieldValueInitializer(private val title: String) :
    Function0<u0_2<d_2>> {
    /**
     * Initial state holds the title text with the cursor at the start.
     */
    override fun invoke() = b0_2.J(
        d_2(title, 0L, 6),
        i2_2.a,
    )
}
