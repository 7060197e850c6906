package com.syvitro.kfandroid.player.song

import com.syvitro.kfandroid.data.model.queue.QueueSongItem

/**
 * Called when the engine finished streaming the current song: prefetches the
 * next queue song when it differs from the current one and isn't downloaded yet.
 */
internal suspend fun PlayerSongManagerImpl.streamingCompleteCoroutine() {
    val currentItem = queueManager.getCurrentQueueItem()
    // Only song entries count, and any other queue item type ends here.
    if (currentItem == null || currentItem !is QueueSongItem) return
    val nextItem = queueDao.peekNextQueueEntry()
    if (nextItem == null || nextItem !is QueueSongItem) return
    val song = nextItem.song
    // The next entry is skipped when it has the same song id as the current one, or when it is
    // already downloaded.
    if (song.songId == currentItem.song.songId) return
    val file = songDownloadManager.getDownloadedFile(song)
    if (file == null) {
        prefetchCoroutine(song)
    }
}
