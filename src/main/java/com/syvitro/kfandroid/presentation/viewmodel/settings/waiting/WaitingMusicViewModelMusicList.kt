package com.syvitro.kfandroid.presentation.viewmodel.settings.waiting

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The stored waiting musics, read from the waiting music table each time the flow is collected.
 */
internal fun WaitingMusicViewModel.waitingMusicListFlow(): Flow<List<WaitingMusic>> = flow {
    emit(musicRepository.waitingMusicDao.list())
}
