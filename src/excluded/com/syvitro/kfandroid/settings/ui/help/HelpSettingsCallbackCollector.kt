/*
 * Passes ShowWebsite events received from a flow on to the given callback; no other event type
 * reaches the callback.
 */
package com.syvitro.kfandroid.settings.ui.help

import kotlinx.coroutines.flow.FlowCollector

internal class HelpSettingsCallbackCollector(
    private val callback: (HelpSettingsEvent) -> Unit
) : FlowCollector<HelpSettingsEvent> {
    override suspend fun emit(value: HelpSettingsEvent) {
        when (value) {
            is HelpSettingsEvent.ShowWebsite -> callback(value)
        }
    }
}
