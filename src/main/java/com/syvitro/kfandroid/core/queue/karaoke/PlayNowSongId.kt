/*
 * Loads a song by id and origin in the kit format and, when one is found, hands it to playNow with
 * the options.
 */
package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler

internal suspend fun KaraokeQueueHandler.playNowSongId(songId: SongId, origin: Origin, options: SongOptions) {
    val song = songs.getKaraoke(songId, origin, Format.kit)
    // A null lookup result does nothing.
    song?.let { playNow(song, options) }
}
