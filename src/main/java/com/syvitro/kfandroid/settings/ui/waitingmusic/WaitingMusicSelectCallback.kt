package com.syvitro.kfandroid.settings.ui.waitingmusic

import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicViewModel
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic

/**
 * Adapts a WaitingMusic callback to the view model, forwarding each selection to
 * selectWaitingMusic unchanged.
 */
private class WaitingMusicSelectCallback(
    private val viewModel: WaitingMusicViewModel,
) : (WaitingMusic) -> Unit {
    override fun invoke(waitingMusic: WaitingMusic) { viewModel.selectWaitingMusic(waitingMusic) }
}
