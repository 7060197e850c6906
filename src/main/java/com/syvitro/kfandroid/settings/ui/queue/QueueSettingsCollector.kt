package com.syvitro.kfandroid.settings.ui.queue

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel

internal class QueueSettingsCollector(
    private val viewModel: QueueSettingsViewModel,
    private val fragmentManager: FragmentManager,
    private val context: Context
) {
    /**
     * Suspends for as long as the event flow runs; every event goes to one collector holding the
     * fragment manager, context and view model.
     */
    suspend fun collectEvents() {
        viewModel.eventChannel.sideEffects.collect(
            QueueSettingsEventCollector(
                fragmentManager = fragmentManager,
                context = context,
                viewModel = viewModel
            )
        )
    }
}
