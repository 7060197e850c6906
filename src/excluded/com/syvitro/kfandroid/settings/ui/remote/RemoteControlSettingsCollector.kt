/*
 * Sends each event from the view model state's events flow to a single
 * RemoteControlSettingsEventCollector, which holds the fragment, context and view model.
 */
package com.syvitro.kfandroid.settings.ui.remote

import android.content.Context
import androidx.fragment.app.u
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteControlSettingsViewModel

internal class RemoteControlSettingsCollector(
    private val viewModel: RemoteControlSettingsViewModel,
    private val fragment: u,
    private val context: Context
) {
    /**
     * Suspends until the events flow completes or the calling coroutine is cancelled. One
     * collector instance handles every event.
     */
    suspend fun collectEvents() {
        viewModel.state.events.collect(
            RemoteControlSettingsEventCollector(
                fragment = fragment,
                context = context,
                viewModel = viewModel
            )
        )
    }
}
