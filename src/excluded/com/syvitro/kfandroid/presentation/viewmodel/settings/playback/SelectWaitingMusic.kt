/*
 * Toggles a waiting-music entry, passing the negation of its current enabled flag.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.playback

import waitingmusic.WaitingMusic

suspend fun WaitingMusicViewModel.selectWaitingMusic(waitingMusic: WaitingMusic) {
    waitingMusicManager.update(waitingMusic, !waitingMusic.enabled)
}
