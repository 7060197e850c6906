package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler as QueueKaraokeHandlerImpl
import unnamed.asQueueEntryEntity

/**
 * Skips the item being played, if any, then puts the song at the head of the queue.
 */
internal suspend fun QueueKaraokeHandlerImpl.playNowSong(song: Song, options: SongOptions) {
    // Skip whatever is currently shown before putting the song at the head of the queue
    // The skip runs before the insert at position 0, so the new entry takes the head instead of
    // queuing behind the one being shown.
    if (playback.currentlyPlaying != null) playback.skip()
    queue.addToQueueInTransaction(
        listOf(song.asQueueEntryEntity(options)),
        position = 0,
        shuffle = playback.shuffle
    )
}
