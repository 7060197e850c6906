package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

internal class ToggleStartInPauseCoroutine(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        val viewModel = this.viewModel
        // Emits the stored value (the action wrote it before launching this), so the UI follows the
        // stored state.
        val saved = viewModel.settings.isStartKaraokeOnPause
        viewModel.startInPause.emit(saved)
    }
}
