/*
 * Looks up a song by id and origin in the kit format, then queues it only when it is found and
 * passes isQueueable.
 */
package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler

internal suspend fun KaraokeQueueHandler.addToQueueSongId(songId: SongId, origin: Origin, position: Int?, options: SongOptions) {
    val song = songs.getKaraoke(songId, origin, Format.kit)
    // A missing or non-queueable song is dropped silently, with no error.
    if (song != null && isQueueable(song)) {
        addToQueue(song, position, options)
    }
}
