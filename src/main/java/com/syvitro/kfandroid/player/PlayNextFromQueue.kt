/*
 * Plays the queue's next entry, or returns at once when none is waiting.
 */
package com.syvitro.kfandroid.player

internal suspend fun PlayerManagerImpl.playNextFromQueue() {
  val nextItem = queueDao.peekNextQueueEntry() ?: return
  playItem(nextItem, true)
}
