package com.syvitro.kfandroid.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.QueueDependencies

internal suspend fun QueueDependencies.onItemFinish() {
  // Marks the queue's current item as finished once playback of it ends: it leaves the player, then the queue, whose
  // size observer plays the new head.
  clock.currentItem = null
  queueDao.clearFirstItem()
}

/**
 * Runs [onItemFinish] on a new scope built from the handler's context, so the engine's callback
 * thread returns at once.
 */
internal fun QueueDependencies.launchOnItemFinish() = CoroutineScope(dataStore).launch { onItemFinish() }
