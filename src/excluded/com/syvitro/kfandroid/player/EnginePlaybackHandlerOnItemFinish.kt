package com.syvitro.kfandroid.player

import unnamed.QueueDependencies

internal suspend fun QueueDependencies.onItemFinish() {
  // Marks the queue's current item as finished once playback of it ends.
  queueDao.finishCurrentItem()
}
