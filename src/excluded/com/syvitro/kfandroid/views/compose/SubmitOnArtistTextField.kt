package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import f0.j_2
import m0.u0_2

internal class SubmitOnArtistTextField(
    private val onSubmit: (String, String) -> Unit,
    private val titleState: u0_2<d_2>,
    private val artistState: u0_2<d_2>,
) : Function1<j_2, Unit> {
    /**
     * Sends both texts even though the action came from the artist field.
     */
    override fun invoke(it: j_2) {
        onSubmit(titleState.value.a.a, artistState.value.a.a)
    }
}
