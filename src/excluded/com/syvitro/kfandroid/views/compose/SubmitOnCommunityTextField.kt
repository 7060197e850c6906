package com.syvitro.kfandroid.views.compose

import androidx.compose.ui.text.input.d_2
import f0.j_2
import m0.u0_2

internal class SubmitOnCommunityTextField(
    private val onSubmit: (String, String) -> Unit,
    private val titleState: u0_2<d_2>,
    private val artistState: u0_2<d_2>,
) : Function1<j_2, Unit> {
    /**
     * Sends the current title and artist texts, whichever field triggered the action.
     */
    override fun invoke(it: j_2) {
        onSubmit(titleState.value.a.a, artistState.value.a.a)
    }
}
