package com.syvitro.kfandroid.player.song

import timber.log.Timber
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfengine.KFEKaraokeAudioSettings
import com.syvitro.kfengine.KFEKaraokeConfig
import com.syvitro.kfengine.KFEKaraokeMod
import com.syvitro.kfengine.KFESongIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Starts the engine session for [queueItem] using the stored queue entry,
 * its song options and the general settings. Cancels [scope] when the entry
 * is no longer in the queue database.
 *
 * @param forceRestart Passed through to the engine's karaoke config, which then starts paused, as it
 *   does when the launch was not asked to start playing ([PlayerSongManagerImpl.started]).
 */
internal suspend fun PlayerSongManagerImpl.internalLaunchSongCoroutine(
    scope: CoroutineScope,
    queueItem: QueueSongItem,
    forceRestart: Boolean = false,
) {
    // The entry is read again from the database so the stored options are used; if it is missing,
    // the whole scope is cancelled and not just this call.
    val currentItem = queueDao.getKaraokeItem(queueItem.position)
    if (currentItem == null) {
        scope.cancel("Current Song not found in QueueDatabase $queueItem")
        return
    }

    val song = currentItem.song
    val engine = this.engine
    val settings = this.appSettings

    // The mod comes from the passed item, while pitch, tempo, volumes and singer come from the
    // stored entry.
    val selectedMod = queueItem.getSelectedMod()
    val customOptions = currentItem.songOptions

    // Volumes are percentages, and a null per-song value falls back to the general setting. For
    // example, 80 becomes 0.8 and 150 is capped at 1.0.
    val config = KFEKaraokeConfig(
        KFESongIdentifier(
            song.songId.number,
            when (song.format) {
                // Each Format value must be mapped here, or this when expression stops compiling.
                Format.kit -> KFESongIdentifier.Type.Catalog
                Format.community -> KFESongIdentifier.Type.Community
            },
            currentItem.origin.label,
        ),
        KFEKaraokeMod(selectedMod.modId.toShort()),
        forceRestart || !started,
        KFEKaraokeAudioSettings(
            customOptions.pitch.toShort(),
            customOptions.tempo.toShort(),
            ((customOptions.volumeChoir ?: settings.generalBackingVolume.get()) / 100f).coerceAtMost(1.0f),
            ((customOptions.volumeLeadA ?: settings.leadVolume.get()) / 100f).coerceAtMost(1.0f),
            ((customOptions.volumeLeadB ?: settings.leadVolume.get()) / 100f).coerceAtMost(1.0f),
            1f,
        ),
        song.title,
        song.artist.name,
        customOptions.singer,
    )
    val itemId = engine.playbackStartKaraoke(config)

    Timber.tag("SONG_SCOPE_LOG").i("started engine session itemId=$itemId songInfo : ${queueItem.song.songId.number}-${queueItem.song.title}")
}
