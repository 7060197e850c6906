package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler
import unnamed.asQueueEntryEntity

/**
 * Skips the item being played, if any: the song goes in right after it and the player moves on to it, so the song
 * becomes the head of the queue; with nothing played it is put at the head.
 */
internal suspend fun KaraokeQueueHandler.playNowSong(song: Song, options: SongOptions) {
    val playing = playback.currentlyPlaying != null
    if (playing) playback.skip()
    queue.addToQueueInTransaction(
        listOf(song.asQueueEntryEntity(options)),
        position = if (playing) 1 else 0,
        shuffle = playback.shuffle
    )
    if (playing) (playback as PlayerManagerImpl).skipToNext()
}
