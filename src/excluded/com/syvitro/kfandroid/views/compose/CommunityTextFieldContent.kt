/*
 * Calls CommunityTextField again with the modifier, value, callbacks and flags it captured, so the
 * field can be redrawn from a stored Function2. The incoming changed is ignored; changedFlags with
 * bit 1 set goes through m_2.m.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import f0.j_2
import m0.h_2
import m0.m_2
import x0.k_2

internal class CommunityTextFieldContent(
    private val modifier: k_2,
    private val value: d_2,
    private val onValueChange: (d_2) -> Unit,
    private val onDone: (j_2) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,

    ) : Function2<h_2?, Int, Unit> {
    override fun invoke(composer: h_2?, changed: Int) {
        CommunityTextField(modifier, value, onValueChange, onDone, composer, m_2.m(changedFlags or 0x1), defaultFlags)
    }
}
