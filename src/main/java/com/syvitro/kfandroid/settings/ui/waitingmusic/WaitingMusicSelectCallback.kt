package com.syvitro.kfandroid.settings.ui.waitingmusic

import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicViewModel
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic as WaitingMusicEntity

/**
 * Adapts a WaitingMusicEntity callback to the view model, forwarding each selection to
 * selectWaitingMusic unchanged.
 */
private class WaitingMusicSelectCallback(
    private val receiver: WaitingMusicViewModel,
) : (WaitingMusicEntity) -> Unit {
    override fun invoke(waitingMusic: WaitingMusicEntity) { receiver.selectWaitingMusic(waitingMusic) }
}
