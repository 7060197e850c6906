/*
 * Moves playback to the next item by casting player to PlayerManagerImpl and calling playNext.
 */
package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.player.PlayerManagerImpl

internal suspend fun PlaybackViewModel.toggleNext() {
        (player as PlayerManagerImpl).playNext()
    }
