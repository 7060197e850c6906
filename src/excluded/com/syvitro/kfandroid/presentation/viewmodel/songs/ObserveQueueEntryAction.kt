package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem

suspend fun observeQueueEntryAction(
    viewModel: AbstractInfoViewModel,
    item: AbstractQueueItem,
) {
    // Never returns while the queue entry flow stays open; each emission replaces the previous
    // value.
    viewModel.queueRepository.queueEntry(item.type).collect {
        viewModel.queueEntry.value = it
    }
}
