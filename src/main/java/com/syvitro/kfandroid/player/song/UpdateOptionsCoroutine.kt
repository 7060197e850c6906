package com.syvitro.kfandroid.player.song

import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.data.model.song.TrackType
import kotlinx.coroutines.flow.update

/**
 * Applies a per-song option bundle (volumes, pitch, tempo, singer, mod) while
 * the queue manager has no current item, then hands it the queue database's
 * current item.
 */
internal suspend fun PlayerSongManagerImpl.updateOptionsCoroutine(options: SongOptions) {
    val playback = queueManager
    val currentEntry = queueDao.getCurrentItem()

    // Options apply only while the queue manager has no current item; otherwise nothing happens.
    if (playback.currentItem == null) {
        options.apply {
            // Percentages become fractions, for example 75 becomes 0.75, and null volumes are left
            // unchanged.
            volumeChoir?.let { setVolume(TrackType.CHOIR, it / 100f) }
            volumeLeadA?.let { setVolume(TrackType.LEAD1, it / 100f) }
            volumeLeadB?.let { setVolume(TrackType.LEAD2, it / 100f) }
            this@updateOptionsCoroutine.setPitch(pitch)
            setTempo(tempo)
            // A null singer becomes an empty string in both the state and the engine.
            this@updateOptionsCoroutine.singerName.update { singer ?: "" }
            engine.karaokeUpdateSinger(singer ?: "")
            playModeId?.let { setSongMod(it) }
        }
        // The current item is set only after every option is applied.
        playback.currentItem = currentEntry
    }
}
