package com.syvitro.kfandroid.presentation.viewmodel.songs

import logging.Logger

suspend fun MySongsViewModel.refreshSetlists() {
    try {
        loading.value = true
        // Only a completed refresh clears the loading flag; any exception is logged and not
        // rethrown.
        setlistRepository.refresh()
        loading.value = false
    } catch (e: Exception) {
        Logger.instance.error(e)
    }
}
