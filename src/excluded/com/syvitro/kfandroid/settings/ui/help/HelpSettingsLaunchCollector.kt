/*
 * Collects the view model's onEvent flow with collectLatest and hands each event to a callback
 * collector; collectValues suspends while the flow stays active.
 */
package com.syvitro.kfandroid.settings.ui.help

import kotlinx.coroutines.flow.collectLatest
import unnamed.HelpSettingsViewModel

internal class HelpSettingsLaunchCollector(
    private val viewModel: HelpSettingsViewModel,
    private val callback: (HelpSettingsEvent) -> Unit
) {
    suspend fun collectValues() {
        viewModel.onEvent.collectLatest(HelpSettingsCallbackCollector(callback)::emit)
    }
}
