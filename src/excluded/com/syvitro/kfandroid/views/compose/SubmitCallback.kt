package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import m0.u0_2

internal class SubmitCallback(
    private val onSubmit: (String, String) -> Unit,
    private val titleState: u0_2<d_2>,
    private val artistState: u0_2<d_2>,
) : Function0<Unit> {
    /**
     * Reads both states at click time, so the latest texts are submitted.
     */
    override fun invoke() {
        onSubmit(titleState.value.a.a, artistState.value.a.a)
    }
}
