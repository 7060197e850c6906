/*
 * Downloads one song for offline use into its kit file, with progress, MD5 check and database
 * updates. The source is read in chunks into a buffered file sink, with cancellation checked
 * before each read and progress saved to the offline entity in 10% steps. Once the file is
 * complete and its MD5 matches, the song row is marked offline and the entity gets the file path,
 * MD5 and progress 100. Cancellation or any failure deletes the song's whole download directory
 * and rethrows.
 */
package com.syvitro.kfandroid.core.download.song

import com.syvitro.kfandroid.data.model.song.Song
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okio.Buffer
import okio.buffer
import okio.sink
import timber.log.Timber
import unnamed.SongMetaData
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.computeFileMd5

internal class DownloadSongLambda(
    private val song: Song,
    private val meta: SongMetaData,
    private val manager: SongDownloadManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = meta.url
        val md5 = meta.md5
        val filesize = meta.filesize
        Timber.d("download song $song")
        val dlLog = LogSetup.timberAndReporterLogger
        dlLog.tag = "SONG_DOWNLOAD_SCOPE"
        LogUtils.log(
            dlLog,
            "start offline songId=${song.songId.number} format=${song.format} size=${filesize} host=${
                kotlin.runCatching {
                    URI(url).host
                }.getOrNull()
            }",
        )
        try {
            scope.ensureActive()

            val file = manager.getKitFile(song.songId)
            // An existing file is emptied by deleting and recreating it, so bytes from an earlier
            // attempt never stay behind the new ones.
            if (file.exists()) {
                file.delete()
                file.createNewFile()
            }
            val songApi = manager.songApi
            val source = songApi.downloadFile(url)
            var bytesRead = 0L
            var lastReportedProgress = 0
            source.use {
                file.sink().buffer().use { fileSink ->
                    val output = Buffer()
                    while (true) {
                        scope.ensureActive()
                        // Each read asks for at most 8 × 8192 = 65536 bytes.
                        val n = source.read(output, 8L * 8192L)
                        if (n == -1L) break
                        fileSink.write(output, n)
                        bytesRead += n
                        val percent = (bytesRead * 100.0 / filesize).toInt()
                        // Progress is saved only when a chunk lands exactly on a multiple of 10,
                        // so some steps can be skipped. With filesize 1,000,000 and full chunks,
                        // the totals give 6, 13, 19, 26, 32 and so on, so 20 and 30 are never
                        // saved. 0% is never saved either, because it is not above the start
                        // value.
                        if (percent % 10 == 0 && percent > lastReportedProgress) {
                            lastReportedProgress = percent
                            manager.offlineDao.updateExistingDownloadEntity(song) { state ->
                                state?.copy(progress = percent)
                            }
                        }
                    }
                }
            }

            // Verify MD5 of downloaded file (skip if no MD5 provided by server).
            if (md5.length > 0) {
                // On a mismatch the IOException falls into the generic catch below, which removes
                // the directory and logs the failure.
                val actualMd5 = file.computeFileMd5()
                if (actualMd5 != md5) {
                    file.delete()
                    throw IOException(
                        "MD5 mismatch for song ${song.songId}: expected=$md5 actual=$actualMd5",
                    )
                }
            }

            Timber.d("Downloaded song ${meta.songId} : ${filesize.toFloat()} ${bytesRead.toFloat()} ${file.length()}")
            // This check comes before the database writes, so a job cancelled after the download
            // finished never marks the song as offline.
            scope.ensureActive()
            manager.songDao.updateSong(song.songId) { it.applyMeta(meta, offline = true) }
            manager.offlineDao.updateExistingDownloadEntity(song) { state ->
                state?.copy(
                    file = file.path,
                    md5 = meta.md5,
                    progress = 100,
                )
            }
            Timber.d("downloaded : $song")
            dlLog.tag = "SONG_DOWNLOAD_SCOPE"
            LogUtils.log(
                dlLog,
                "success offline songId=${song.songId.number} bytes=$bytesRead onDisk=${file.length()}",
            )
        } catch (e: CancellationException) {
            Timber.d("Download cancelled for ${song.songId.number}")
            // The whole download directory for the song's id and format is removed, not only the
            // kit file.
            manager.getSongDownloadDir(song.songId.number, song.format).deleteRecursively()
            throw e

        } catch (e: Exception) {
            manager.getSongDownloadDir(song.songId.number, song.format).deleteRecursively()
            manager.logDownloadFailure(action = "offline", song = song, e = e)
            throw e
        }
    }
}
