/*
 * Adds the queue item to history and, only if history returns an entry whose id matches the
 * current item, replaces the current item with that entry.
 */
package com.syvitro.kfandroid.player

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import kotlinx.coroutines.flow.update

internal suspend fun PlayerManagerImpl.addCurrentEntryToHistory(queueItem: AbstractQueueItem) {
  val latestItemHistory = history.addEntryToHistory(queueItem)
  latestItemHistory?.let {
    if (currentItemFlow.value?.id == it.id) currentItemFlow.update { latestItemHistory }
  }
}
