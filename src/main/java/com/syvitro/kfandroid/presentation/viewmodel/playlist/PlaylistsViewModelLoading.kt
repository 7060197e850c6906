package com.syvitro.kfandroid.presentation.viewmodel.playlist

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as the connected state keeps emitting, so call it from a coroutine that may stay
 * active.
 */
suspend fun PlaylistsViewModel.observeLoading() {
    this.networkService.connected.collectLatest { isConnected ->
        if (isConnected == true) {
            getData()
        }
    }
}
