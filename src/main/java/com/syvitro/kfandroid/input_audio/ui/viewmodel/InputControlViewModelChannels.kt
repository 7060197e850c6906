package com.syvitro.kfandroid.input_audio.ui.viewmodel

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel

/**
 * Suspends until inputChannels completes, so it must run in a coroutine scoped to the view model's
 * lifetime.
 */
internal suspend fun InputControlViewModel.collectInputChannels() {
    inputChannels.collect { uiData -> updateChannels(uiData) }
}

/** Publishes the manager's input channels as the screen's data. */
internal fun InputControlViewModel.updateChannels(channels: List<AudioChannel>) {
    stateHolder.updateState(channels)
}
