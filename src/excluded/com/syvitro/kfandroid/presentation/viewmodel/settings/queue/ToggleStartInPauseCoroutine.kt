package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

internal class ToggleStartInPauseCoroutine(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        val viewModel = this.viewModel
        // Emits the value the toggle returns, so the UI follows the stored state.
        val saved = viewModel.settings.toggleStartInPause()
        viewModel.startInPause.emit(saved)
    }
}
