package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem

internal class InitialStateCollector(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        val viewModel = this.viewModel

        // Suspends until the queue flow completes or this coroutine is cancelled.
        viewModel.queueManager.flowableQueue
            .collect { queue ->
                // Enabling parental control asks for confirmation while the queue holds an explicit
                // song or quiz; an empty queue gives false.
                viewModel.parentalControlEnabled = queue.any { item ->
                    when (val entry: Any? = item) {
                        is QueueSongItem -> entry.song.explicit
                        is QueueQuizItem -> entry.quiz.explicit
                        else -> false
                    }
                }
            }
    }
}
