package com.syvitro.kfandroid.player

import com.syvitro.kfandroid.database.dao.queue.QueueDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.QueueDependencies

internal suspend fun QueueDependencies.onItemFinish() {
  // Marks the queue's current item as finished once playback of it ends: it leaves the player before the engine's end
  // state, at which the player state collector stores the queue's head, the finished item, in history; then it leaves
  // the queue, whose size observer plays the new head.
  playbackController.currentItem = null
  queueDao.clearFirstItemOnceInHistory()
}

/**
 * The queue's head leaves once it carries its history entry: the history takes the options of its stored entry, so the
 * entry stays until then.
 */
internal suspend fun QueueDao.clearFirstItemOnceInHistory() {
  observeQueue().first { it.firstOrNull()?.historyEntryId != null || it.isEmpty() }
  clearFirstItem()
}

/**
 * Runs [onItemFinish] on a new scope built from the handler's context. It starts on the engine's callback thread, so the
 * finished item has left the player before the engine's next callback (its end state); the thread returns at its
 * first wait.
 */
internal fun QueueDependencies.launchOnItemFinish() = CoroutineScope(dataStore).launch(start = CoroutineStart.UNDISPATCHED) { onItemFinish() }
