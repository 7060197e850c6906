package com.syvitro.kfandroid.presentation.viewmodel.playlist

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as loadingState keeps emitting, so call it from a coroutine that may stay
 * active.
 */
suspend fun PlaylistsViewModel.observeLoading() {
    this.networkService.loadingState.collectLatest { isLoading ->
        if (isLoading == false) {
            getData()
        }
    }
}
