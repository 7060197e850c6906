package com.syvitro.kfandroid.presentation.viewmodel.player

import ch.MergedFlow
import qk.z_2
import t1.MergedCollector

/** Coroutine body launched by [PlaybackSettingsViewModel] to collect its settings flow. */
internal class PlaybackSettingsCollector(
    private val viewModel: PlaybackSettingsViewModel): suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        // Collects the settings store's flow until the launching coroutine is cancelled, handing
        // each value to the view model.
        MergedFlow(2, viewModel.settingsStore.flow).collect(MergedCollector(16, viewModel))
    }
}
