/*
 * Renders the dismiss button's text in the fixed labelTitle resource color, with weight d2.l_2.f
 * and the current typography's style j. Unlike ConfirmLabel it reads no state, so its look depends
 * only on label.
 */
package com.syvitro.kfandroid.views.compose

import a0.f0_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.e0_2
import d2.l_2
import k0.n0_2
import m0.h_2

internal class DismissLabel(private val label: String) : Function3<f0_2, h_2?, Int, Unit> {
    override fun invoke(
        scope: f0_2,
        composer: h_2?,
        changed: Int,
    ) {
        // The same test as the other content lambdas: masked value 16 with G() true calls U()
        // instead of drawing.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val text = label
            val color = d9.a_2.j(com.syvitro.kfandroid.R.color.labelTitle, composer)
            val fontWeight = l_2.f
            val typography = e0_2.a
            d0_2.b(
                text, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((composer as androidx.compose.runtime.c_2).m(typography) as n0_2).j, composer, 196608, 0, 65498,
            )
        }
    }
}
