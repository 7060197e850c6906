package com.syvitro.kfandroid.player.song

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem

/**
 * Stores [mod] for the queue entry [queueItem] in the queue database.
 */
internal suspend fun PlayerSongManagerImpl.setSongModCoroutine(queueItem: AbstractQueueItem, mod: Int) {
    // Only the stored row at this position changes; the engine is not told of the new mod here.
    queueDao.updateMod(mod, queueItem.position)
}
