package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import unnamed.TaggedCollector

internal class InitialStateCollector(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        val viewModel = this.viewModel

        // Suspends until the queue flow completes or this coroutine is cancelled.
        viewModel.queueManager.queueFlowable
            .collect(TaggedCollector(28, viewModel))
    }
}
