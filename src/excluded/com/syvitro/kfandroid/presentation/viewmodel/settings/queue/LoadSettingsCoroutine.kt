package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import kotlinx.coroutines.flow.combine
import unnamed.NoOpCollector
import unnamed.SessionFlowWrapper
import unnamed.SwitchingCollector

internal class LoadSettingsCoroutine(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        val viewModel = this.viewModel

        // Emits only after all five sources have emitted at least once, then again on any change.
        val settingsFlow = combine(
            SessionFlowWrapper(viewModel.sessionManager.isActive, 3),
            viewModel.profile.userProfileFlow,
            viewModel.startInPause,
            viewModel.pendingDialog,
            viewModel.queueManager.queueTableFlow
        ) { session, profile, startInPause, parentalOverride, count ->
            SettingsCombiner()(session, profile, startInPause, parentalOverride, count)
        }

        // The tap action is joined separately because the typed combine overloads stop at five
        // flows.
        settingsFlow
            .combine(viewModel.songTapAction) { flowSettings, tapAction ->
                SettingsMapper()(flowSettings, tapAction)
            }
            .collect(SwitchingCollector(8, NoOpCollector, viewModel))
    }
}
