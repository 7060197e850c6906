/*
 * Downloads karaoke song streams through a fetcher into files under the app's "songs" directory
 * and records the result in the song and offline DAOs. The download path writes a file only when
 * the session's offline mode is 1. It registers the song id in the shared downloads list, copies
 * chunks to the file and an optional progress sink, and on failure deletes the file and
 * unregisters the id. The downloadSong path always writes the stream to a local file, inserting an
 * offline record on every read. Both paths end with songDao.updateDownloaded, passing 0 or 1 to
 * SongStatusUpdater.
 */
package com.syvitro.kfandroid.core.download.karaoke

import android.content.Context
import com.syvitro.kfandroid.data.model.karaoke.Song
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.database.dao.offline.OfflineSongDao
import com.syvitro.kfandroid.database.dao.song.SongDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import okio.sink
import timber.log.Timber
import java.io.File
import java.util.LinkedList
import session.SessionProvider
import request.DownloadRequest
import progress.ProgressSink
import progress.ProgressSource
import mapper.SongMetaMapper
import download.OfflineSongCallback
import download.SongDownloadCallback
import download.ForwardingSongCallback
import download.SongStatusUpdater
import download.SongStreamFetcher

class KaraokeDownloadManager(
    private val context: Context,
    private val sessionProvider: SessionProvider,
    private val fetcher: SongStreamFetcher,
    private val songDao: SongDao,
    private val offlineDao: OfflineSongDao,
    private val downloads: LinkedList<Long> = LinkedList(),
) {

    /**
     * App-private folder that holds every song file and versioned song folder used here.
     */
    private fun songDir() = File(context.filesDir, "songs")

    private fun ensureSongDir() {
        songDir().mkdirs()
    }

    private fun songFile(songId: SongId): File {
        return File(songDir(), songId.value.toString())
    }

    private fun localSongFile(songId: SongId): File {
        return File(songDir(), songId.value.toString())
    }

    private fun songFolder(songId: Long, version: Int): File {
        // Song 42 at version 3 maps to a folder named "42_3".
        return File(songDir(), "${songId}_$version")
    }

    private suspend fun download(
        song: Song,
        request: DownloadRequest,
        sink: ProgressSink?
    ) = coroutineScope {
        // A null session counts as not being in offline mode.
        val saveOffline = sessionProvider.session()?.offlineMode == 1
        // True only in offline mode when the song already has a downloadItem whose hash differs
        // from the request's; a song without a downloadItem gives false.
        var isNewAppVersion =
            sessionProvider.session()?.offlineMode == 1 && run { song.downloadItem?.let { it.hash != request.hash } ?: false }
        Timber.d("Should download new file offline $song ")
        val file: File? = if (saveOffline) {
            ensureSongDir()
            // Any old file is replaced by an empty one, and the id is queued before any bytes
            // arrive so the catch block can undo both.
            songFile(song.songId).also {
                it.delete()
                downloads.offer(song.songId.value)
                it.parentFile?.mkdirs()
                it.createNewFile()
            }
        } else null
        try {
            Timber.d("download song $song")
            val src = downloadFile(fetcher, request.url)
            val progressSrc = ProgressSource(src, request.length, SongMetaMapper(7, song))
            val fileSink = if (saveOffline && file != null) file.sink() else null
            fileSink.use { _ ->
            progressSrc.buffer().use { source ->
                val buffer = Buffer()
                // Second copy of each chunk for the progress sink
                val copy = if (sink != null) Buffer() else null
                var totalRead = 0L
                var read: Long
                // Reads up to 8 KiB at a time until request.length bytes are counted; for a length
                // of 20000 with full reads that is 8192, 8192 and then 3616.
                while (totalRead < request.length) {
                    read = source.read(buffer, 8 * 1024L)
                    if (copy != null && read != -1L) {
                        // Copies the bytes before fileSink.write, because the write drains them
                        // from buffer.
                        buffer.copyTo(copy, 0L, read)
                    }
                    // A stream shorter than request.length ends the loop early without an error.
                    if (read == -1L) break
                    if (fileSink != null) {
                        fileSink.write(buffer, read)
                    } else {
                        // Without a file the chunk is dropped, so the buffer does not grow across
                        // iterations.
                        buffer.clear()
                    }
                    if (sink != null) {
                        sink.write(copy!!, read)
                    }
                    totalRead += read
                }
                sink?.flush()
                fileSink?.close()
            }
            }
            // Status 0 is recorded whether or not a file was saved.
            songDao.updateDownloaded(song.songId, SongStatusUpdater(request, 0))
            if (isNewAppVersion && file != null) {
                // The offline record is written only when a file exists and the hash changed.
                offlineDao.insert(song, OfflineSongCallback(this@KaraokeDownloadManager, song, file, request, 0))
            }
            Timber.d("downloaded song $song")
        } catch (e: Exception) {
            Timber.e(e)
            // Only the offline path created a file and queued an id, so only it needs cleanup.
            if (saveOffline) {
                file?.delete()
                downloads.remove(song.songId.value)
            }
        }
    }

    private suspend fun getMeta(request: DownloadRequest, song: Song) {
    }

    private suspend fun getSong(song: Song) {
    }

    private suspend fun requestSongMetas(request: DownloadRequest, songs: List<Song>) {
    }

    /**
     * Removes every matching entry, not just the first, using the iterator so the list is not
     * changed during iteration.
     */
    private suspend fun removeDownload(songId: SongId) {
        val i = downloads.iterator()
        while (i.hasNext()) {
            val next = i.next()
            if (next == songId.value) {
                i.remove()
            }
        }
    }

    private suspend fun downloadSong(
        song: Song,
        request: DownloadRequest
    ) = coroutineScope {
        try {
            Timber.i("download song $song")
            ensureActive()
            ensureSongDir()
            val file = localSongFile(song.songId)
            // An existing file is truncated to empty before the new stream is written.
            if (file.exists()) {
                file.delete()
                file.createNewFile()
            }
            val src = downloadFile(fetcher, request.url)
            var downloaded = 0L
            val forwarding = object : ForwardingSource(src) {
                // Each read, including the final end-of-stream read, inserts an offline record
                // with a percentage: 2500 of 10000 bytes gives 25, and a length of 0 gives 0.
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    if (read > 0) {
                        downloaded += read
                    }
                    val progress = if (request.length > 0) (downloaded * 100 / request.length).toInt() else 0
                    val source = this
                    // runBlocking bridges the suspending DAO call because okio's read is not
                    // suspending.
                    runBlocking {
                        offlineDao.insert(song, ForwardingSongCallback(this, source, progress, file))
                    }
                    return read
                }
            }
            forwarding.buffer().use {
                file.sink().use { out -> it.readAll(out) }
            }
            Timber.d("Downloaded song ${request.songId} : ${request.length} $downloaded ${file.length()}")
            // Checks again for cancellation so a cancelled download is never marked with status 1.
            ensureActive()
            songDao.updateDownloaded(song.songId, SongStatusUpdater(request, 1))
            offlineDao.insert(
                song,
                SongDownloadCallback(this, file, request)
            )
            Timber.i("downloaded : $song")
        } catch (e: CancellationException) {
            Timber.d("Download cancelled for ${song.songId.value}")
            // Removes the versioned folder and the partial file, then rethrows so cancellation
            // reaches the caller.
            songFolder(song.songId.value, song.version).deleteRecursively()
            localSongFile(song.songId).delete()
            throw e
        }
    }

}
