package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import kotlinx.coroutines.flow.map

suspend fun observeQueueEntryAction(
    viewModel: AbstractInfoViewModel,
    item: AbstractQueueItem,
) {
    // Never returns while the queue flow stays open; each emission replaces the previous value,
    // null once the entry has left the queue.
    viewModel.queueRepository.flowableQueue.map { queue -> queue.firstOrNull { it.id == item.id } }.collect {
        viewModel.queueEntry.value = it
    }
}
