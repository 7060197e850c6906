package com.syvitro.kfandroid.core.download.song

import com.syvitro.kfandroid.data.model.song.Song
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import okio.Buffer
import okio.Sink
import okio.sink
import timber.log.Timber
import unnamed.SongMetaData
import unnamed.LogSetup
import unnamed.LogUtils
import okio.buffer
import progress.ProgressSource

/**
 * Streams one song to the cache file when the session is on plan one, and copies the bytes to the
 * offline sink when one is given; a failed download is logged and rethrown only when it streams to
 * a sink (a prefetch swallows it), while cancellation is always rethrown.
 */
internal class DownloadLambda(
    private val manager: SongDownloadManager,
    private val song: Song,
    private val meta: SongMetaData,
    private val offlineSink: Sink?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cachedSongIds = manager.cachedSongIds

        val shouldCache = manager.sessionProvider.sessionState.value?.isPlanOne == true
        val shouldDownloadOffline =
            run {
                val session = manager.sessionProvider.sessionState.value
                // Offline download happens only when the stored song already has a download record
                // whose md5 differs from the new metadata; a song with no download record is never
                // marked for offline here.
                session?.isPlanOne == true && song.download.let { it != null && it.md5 != meta.md5 }
            }
        Timber.d("Should download new file offline $song ")
        val songCacheFile = if (shouldCache) {
            manager.loadCacheIndex()
            val existingFile = manager.getCachedKitFile(song.songId)
            // The old cache file is dropped before the id is offered, so a cached id never points
            // at stale content from an earlier download.
            existingFile.delete()
            cachedSongIds.offer(song.songId.number)

            existingFile.parentFile?.mkdirs()
            existingFile.createNewFile()
            existingFile
        } else null

        try {
            Timber.d("download song $song")
            val dlLog = LogSetup.timberAndReporterLogger
            dlLog.tag = "SONG_DOWNLOAD_SCOPE"
            LogUtils.log(
                dlLog,
                "start stream songId=${song.songId.number} format=${song.format} size=${meta.filesize} host=${
                    runCatching {
                        URI(meta.url).host
                    }.getOrNull()
                } cache=$shouldCache offline=$shouldDownloadOffline",
            )

            val source = manager.songApi.downloadFile(meta.url)
            val progressSource = ProgressSource(source, meta.filesize.toLong()) { percent: Int -> Timber.d("download song ${song.songId.number} $percent%") }
            val cacheSink = if (shouldCache && songCacheFile != null) songCacheFile.sink() else null

            val content = progressSource.buffer()
            cacheSink.use { _ -> content.use {
                val buffer = Buffer()
                // Each chunk goes to the cache file and, when an offline sink is given,
                // through a second buffer to that sink.
                var bytesRead = 0L
                val fileSize = meta.filesize
                val readBuffer = if (offlineSink != null) Buffer() else null
                // The loop stops at the size from the metadata even if the server sends more, and
                // stops early at end of stream.
                while (bytesRead < fileSize) {
                    val read = content.read(buffer, 8192L)
                    // The copy is taken before the cache write, because writing to the cache sink
                    // consumes the bytes from the buffer.
                    if (read == -1L) break
                    if (readBuffer != null) buffer.copyTo(readBuffer, 0L, read)
                    if (cacheSink != null) {
                        cacheSink.write(buffer, read)
                    } else {
                        // No cache file — drain so the next read starts fresh.
                        buffer.clear()
                    }
                    if (offlineSink != null && readBuffer != null) {
                        // Only the bytes just read are written, so each chunk reaches the offline
                        // sink once.
                        offlineSink.write(readBuffer, read)
                    }
                    bytesRead += read
                }
                offlineSink?.close()
                cacheSink?.close()
            } }

            manager.songDao.updateSong(song.songId) { it.applyMeta(meta, offline = false) }
            // The offline entry reuses the cache file, so the offline copy exists only when the
            // cache file was created.
            if (shouldDownloadOffline && songCacheFile != null) {
                manager.offlineDao.updateExistingDownloadEntity(song) {
                    it?.copy(
                        file = songCacheFile.path,
                        md5 = meta.md5,
                        progress = 0,
                    )
                }
            }

            Timber.d("downloaded song $song")
            dlLog.tag = "SONG_DOWNLOAD_SCOPE"
            LogUtils.log(
                dlLog,
                "success stream songId=${song.songId.number} size=${meta.filesize}",
            )
        } catch (e: CancellationException) {
            Timber.d("Download cancelled for ${song.songId.number}")
            // On cancel the partial cache file and its id are removed, so a cached id never refers
            // to a truncated file.
            if (shouldCache) {
                songCacheFile?.delete()
                cachedSongIds.remove(song.songId.number)
            }
            throw e

        } catch (e: Exception) {
            Timber.e(e)
            manager.logDownloadFailure(action = "stream", song = song, e = e)
            if (shouldCache) {
                songCacheFile?.delete()
                cachedSongIds.remove(song.songId.number)
            }
            // A stream to the engine reports its failure to the caller; a prefetch (no sink) ends here.
            if (offlineSink != null) throw e
        }
    }
}
