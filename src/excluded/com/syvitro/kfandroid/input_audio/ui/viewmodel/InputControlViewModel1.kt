package com.syvitro.kfandroid.input_audio.ui.viewmodel

/**
 * Suspends until inputChannels completes, so it must run in a coroutine scoped to the view model's
 * lifetime.
 */
internal suspend inline fun InputControlViewModel.collectInputChannels() {
    inputChannels.collect { uiData -> updateChannels(uiData) }
}
