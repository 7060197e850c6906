package com.syvitro.kfandroid.presentation.viewmodel.songs

import logging.Logger

suspend fun MySongsViewModel.refreshSetlists() {
    try {
        loading.value = true
        // The loading flag is cleared whether or not the refresh completes; any exception is
        // logged and not rethrown.
        setlistRepository.refresh()
    } catch (e: Exception) {
        Logger.instance.error(e)
    } finally {
        loading.value = false
    }
}
