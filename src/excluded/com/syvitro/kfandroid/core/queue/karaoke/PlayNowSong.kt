package com.syvitro.kfandroid.core.queue.karaoke

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.player.PlayerManagerImpl
import unnamed.SongMapper

/**
 * The cast fails when playback is not a PlayerManagerImpl.
 */
internal suspend fun QueueKaraokeHandlerImpl.playNowSong(song: Song, options: SongOptions) {
    // Skip whatever is currently shown before putting the song at the head of the queue
    val playerManager = playback as PlayerManagerImpl
    // The skip runs before the insert at position 0, so the new entry takes the head instead of
    // queuing behind the one being shown.
    if (playerManager.session.nowShowing != null) playerManager.skip()
    queue.addToQueue(
        queuedEntry = SongMapper.toQueueEntry(song, options),
        position = 0,
        autoListen = playback.isPlaying()
    )
}
