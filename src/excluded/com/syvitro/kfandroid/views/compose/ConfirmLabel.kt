/*
 * Renders the confirm button's text. The text is always label with weight d2.l_2.f and the
 * typography style j; only the color follows the shared enabled flag. This matches DismissLabel,
 * so the two buttons differ only in color.
 */
package com.syvitro.kfandroid.views.compose

import a0.f0_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.e0_2
import d2.l_2
import k0.j_2
import k0.n0_2
import m0.h_2
import m0.u0_2

internal class ConfirmLabel(
    private val enabledState: u0_2<Boolean>,
    private val label: String,
) : Function3<f0_2, h_2?, Int, Unit> {
    override fun invoke(
        scope: f0_2,
        composer: h_2?,
        changed: Int,
    ) {
        // With changed = 16 (16 and 0x51 = 16) and G() true, only U() is called and no text is
        // drawn.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val text = label
            val composerImpl = composer as androidx.compose.runtime.c_2
            // Theme color when enabled, disabled label color otherwise
            val color = if (enabledState.value) {
                composerImpl.Z(972941197)
                (composerImpl.m(androidx.compose.material3.f_2.a) as j_2).a
            } else {
                composerImpl.Z(972941646)
                d9.a_2.j(com.syvitro.kfandroid.R.color.labelDisable, composerImpl)
            }
            composerImpl.t(false)
            val fontWeight = l_2.f
            val typography = e0_2.a
            d0_2.b(
                text, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((composer as androidx.compose.runtime.c_2).m(typography) as n0_2).j, composer, 196608, 0, 65498,
            )
        }
    }
}
