package com.syvitro.kfandroid.player.song

import timber.log.Timber
import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfengine.KFEKaraokeMetadata
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import okio.buffer
import okio.source
import unnamed.KaraokeSongStream
import java.util.concurrent.CancellationException
import okhttp3.internal.http2.StreamResetException

/**
 * Resolves the song's metadata, then streams the kit to the native engine,
 * either from the downloaded file or through the download manager.
 *
 * @param queueItem The queue item to stream.
 * @param isUpdate True when refreshing the song already loaded: the cached song
 *   metadata is reused, no loader is shown and a failure restarts the song.
 */
internal suspend fun PlayerSongManagerImpl.streamKaraokeKitCoroutine(
    scope: CoroutineScope,
    queueItem: QueueSongItem,
    isUpdate: Boolean,
    itemId: Int,
    requestId: Int,
) {
    val song = queueItem.song
    val transaction = Sentry.startTransaction("play_song", "task")
    val currentItem = queueDao.getKaraokeItem(queueItem.position)
    if (currentItem == null) {
        scope.cancel("Current Song not found in QueueDatabase $queueItem")
        transaction.finish()
        return
    }

    if (!isUpdate) {
        loadImage(song.image, itemId)
    }

    Timber.tag("SONG_SCOPE_LOG").i("stream kit itemId=$itemId requestId=$requestId update=$isUpdate songInfo : ${song.songId.number}-${song.title}")

    runCatching {
        // A launch cancelled meanwhile stops here, before any new data is streamed.
        scope.ensureActive()

        // On update, the cached meta is reused and the network is asked only if the cache is null.
        // The result replaces the cache even when it is null.
        val meta = currentSongMeta.takeIf { isUpdate }
            ?: songDownloadManager.requestSongMetas(song, MediaRequestOriginEnum.Stream)
        currentSongMeta = meta

        val hasValidMeta = meta?.isPreview == true
        val notifyTime = meta?.notifyTime
        val timing = meta?.previewStart
        // The meta's preview length is used only for a preview; otherwise the song's own duration
        // is used.
        val duration: Number = meta?.previewLength?.takeIf { hasValidMeta } ?: song.duration

        val downloadItem = song.download
        // The entry is outdated only when both checksums are known and differ. A missing checksum on
        // either side keeps the local file.
        val outdated = downloadItem?.md5 != null && meta?.md5 != null && meta.md5 != downloadItem?.md5

        // An outdated local file is ignored and the kit is streamed again
        val file = songDownloadManager.getDownloadedFile(song).takeIf { !outdated }
        // Size order is local file length, then meta, then stored song, then 0. A file above
        // Int.MAX_VALUE bytes fails toIntOrNull and falls through.
        val fileSize = file?.length()?.toString()?.toIntOrNull()
            ?: meta?.filesize
            ?: currentItem.song.fileSize
            ?: 0

        Timber.tag("SONG_SCOPE_LOG").i(
            "loading song outdated : $outdated  sourceFile -> $file fileSize -> $fileSize duration -> ${duration.toFloat()} notifyTime -> $notifyTime",
        )
        // Streaming is started for requestId before any data reaches the stream.
        engine.karaokeStartStreaming(
            requestId,
            KFEKaraokeMetadata(duration.toFloat(), notifyTime, hasValidMeta, timing, outdated),
        )
        val stream = KaraokeSongStream(engine, requestId, song.songId, fileSize)

        if (file != null) {
            transaction.setData("offline", true)
            // use closes the reader even if reading throws.
            file.source().buffer().use { it.readAll(stream) }
        } else if (meta != null) {
            transaction.setData("offline", false)
            runCatching {
                songDownloadManager.download(song, meta, stream)
            }.onFailure {
                // An offline download failure is reported and becomes OfflineException, which is
                // handled below as a cancellation. Other failures are rethrown unchanged.
                if (networkManager.connected.value == false) {
                    engine.karaokeStreamingFailure(requestId, "X102")
                    throw OfflineException(false)
                }
                throw it
            }
        } else {
            engine.karaokeStreamingFailure(requestId, "X101")
            if (networkManager.connected.value == false) {
                throw OfflineException(false)
            }
            // The failure is already reported, so throwing a cancellation avoids a second report
            // below.
            throw CancellationException("Missing meta for entry $queueItem")
        }

        Timber.tag("SONG_SCOPE_LOG").i("end loading song $queueItem")
    }.onFailure { e ->
        Timber.tag("SONG_SCOPE_LOG").e(e, "failed launch karoke : ${e.message}")
        transaction.throwable = e
        transaction.status = SpanStatus.INTERNAL_ERROR
        // For any error other than a stream reset, offline or cancellation, a failure is reported
        // only while the scope is active, and an update restarts the song.
        if (e !is StreamResetException && e !is OfflineException && e !is CancellationException) {
            if (scope.isActive) {
                Timber.tag("SONG_SCOPE_LOG").w(e, "launch karaoke failed")
                engine.karaokeStreamingFailure(requestId, "X100")
            }
            if (isUpdate) {
                restartSong(lastLaunch)
            }
        } else {
            // This replaces the INTERNAL_ERROR status set above.
            transaction.status = SpanStatus.CANCELLED
            Timber.tag("SONG_SCOPE_LOG").w(e, "launch karaoke cancelled")
        }
    }.onSuccess {
        transaction.status = SpanStatus.OK
    }
    transaction.finish()
}
