/*
 * Toggles a waiting-music track's selection in the repository, passing the inverse of its current
 * selected flag.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.waiting

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic

suspend fun selectWaitingMusicAction(
    viewModel: WaitingMusicViewModel,
    track: WaitingMusic,
) {
    viewModel.musicRepository.changeSelection(track, !track.selected)
}
