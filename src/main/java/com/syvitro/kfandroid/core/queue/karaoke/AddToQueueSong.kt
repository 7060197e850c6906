/*
 * Wraps one song with its options as a single queue entry and stores it through the queue's
 * transactional add.
 */
package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler
import unnamed.asQueueEntryEntity

internal suspend fun KaraokeQueueHandler.addToQueueSong(song: Song, options: SongOptions, position: Int?) {
    // The player's current shuffle flag goes with the insert, and a null position is passed
    // through unchanged.
    queue.addToQueueInTransaction(
        listOf(song.asQueueEntryEntity(options)),
        position = position,
        shuffle = playback.shuffle
    )
}
