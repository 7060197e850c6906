/*
 * Manages where song files live on disk and whether a playable copy exists, backed by a small
 * in-memory index of cached song numbers. init scans the cache directory into that queue, and
 * trimCache keeps it at ten entries, deleting any folder the queue no longer names. Downloads run
 * inside the supplied coroutine context through DownloadLambda and DownloadSongLambda, using
 * metadata from fetchSongMetas or requestSongMetas. getDownloadedFile looks first in the cache
 * index and then at the file path stored on the song's download entity. Both it and downloadSong
 * act only when the session's isPlanOne flag is true.
 */
package com.syvitro.kfandroid.core.download.song

import android.content.Context
import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.song.SongDao
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.withContext
import timber.log.Timber
import okio.Sink
import unnamed.Initializable
import unnamed.QuizSongApi
import unnamed.QueueStore
import unnamed.LogSetup
import unnamed.SongMetaData
import kotlin.coroutines.CoroutineContext

class SongDownloadManager(
    private val context: Context,
    internal val songApi: QuizSongApi,
    internal val sessionProvider: QueueStore,
    internal val songDao: SongDao,
    private val songRepository: SongManager,
    internal val offlineDao: OfflineDaoImpl,
    private val scope: CoroutineContext,
) : Initializable {

    /**
     * Resolved on first use and placed under the app cache directory, unlike the filesDir paths
     * built by getKitFile and getSongDownloadDir.
     */
    val downloadDirectory: File by lazy {
        File(context.cacheDir, "download")
    }

    /**
     * FIFO queue of song numbers whose kit sits in the cache, with the oldest at the head.
     * Duplicates are allowed and count toward the size limit in trimCache.
     */
    internal val cachedSongIds = ConcurrentLinkedQueue<Int>()

    override fun init() = loadCacheIndex()

    fun loadCacheIndex() {
        if (downloadDirectory.exists()) {
            // Only folders named by a plain integer enter the index. listFiles returns them in no
            // guaranteed order, so which ten survive the trim below depends on that order.
            downloadDirectory.listFiles()?.forEach { file ->
                file.name.toIntOrNull()?.let {
                    cachedSongIds.offer(it)
                }
            }
        }
        trimCache()
    }

    fun trimCache() {
        // Drops entries from the head until ten remain; for example, 13 entries lose their first
        // three.
        while (cachedSongIds.size > 10) {
            cachedSongIds.poll()
        }
        // remove folders not in cache index
        if (downloadDirectory.exists()) {
            downloadDirectory.listFiles()?.forEach { file ->
                try {
                    // A non-numeric name makes toInt throw, and the catch below then deletes that
                    // entry too. Only folders named by a number still in the index are kept.
                    if (!cachedSongIds.contains(file.name.toInt())) {
                        Timber.d("remove from cache ${file.name}")
                        file.deleteRecursively()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    file.deleteRecursively()
                }
            }
        }
    }

    suspend fun download(song: Song, meta: SongMetaData, offlineSink: Sink?) {
        withContext(scope) {
            // Runs the download in the manager's coroutine context, and the offline sink may be
            // null.
            DownloadLambda(this@SongDownloadManager, song, meta, offlineSink).invoke(this)
        }
    }

    suspend fun downloadSong(song: Song, meta: SongMetaData) {
        // When the session is null or the flag is false, the call returns without doing anything.
        if (sessionProvider.sessionState.value?.isPlanOne == true) {
            withContext(scope) {
                DownloadSongLambda(song, meta, this@SongDownloadManager).invoke(this)
            }
        }
    }

    fun getCachedKitFile(id: SongId): File {
        // Creates the song's cache folder as a side effect so the kit can be written at once; for
        // example, number 42 gives cacheDir/download/42/kit.
        val directory = File(downloadDirectory, "${id.number}").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        return File(directory, "kit")
    }

    /**
     * Kit file of the song
     * @param id populated with [SongId.number] and [SongId.format]
     */
    fun getKitFile(id: SongId): File {
        // Community songs go under a root named download_ plus the format name, while all other
        // formats share the download root.
        val rootDir = if (id.format == Format.community) {
            "download_${id.format.name}"
        } else {
            "download"
        }
        // Creates the song folder but not the kit file; for example, number 42 in kit format gives
        // filesDir/download/42/kit.
        val directory =
            File(File(File(context.filesDir, rootDir), "${id.number}").apply {
                if (!exists()) {
                    mkdirs()
                }
            }, "kit")
        return directory
    }

    fun getSongDownloadDir(id: Int, format: Format): File {
        val rootDir = if (format == Format.community) {
            "download_${format.name}"
        } else {
            "download"
        }
        // Uses the same layout as getKitFile but does not create the folder, so removeDownloads
        // can check for it and delete it.
        val directory =
            File(File(context.filesDir, rootDir), "$id")
        return directory
    }

    /**
     * Fetch song meta that are required to download a song
     * @return the song meta, or null on error
     */
    suspend fun fetchSongMetas(song: Song, origin: MediaRequestOriginEnum): SongMetaData? {
        return try {
            val meta = requestSongMetas(song, origin)
            meta
        } catch (e: Exception) {
            // Every branch except cancellation falls through to the logging below and a null
            // result.
            when (e) {
                is KFApiErrorException -> {
                    val errorCode = e.apiError.error.reason.name
                    // Only this reason makes the repository refresh the song; other API errors are
                    // only logged.
                    if (errorCode == "CONTENT_UNAVAILABLE") {
                        Timber.d("failed to download song metas : $errorCode for song ${song.songId}, deleting from local db")
                        songRepository.refreshSongIds(listOf(song))
                    }
                }

                is CancellationException -> throw e

                is OfflineException -> {}

                else -> {
                    // Offline failures skip this breadcrumb, while every other non-API error gets
                    // one.
                    Sentry.addBreadcrumb(Breadcrumb.error("Can't fetch song metas for ${song.songId}"))
                }
            }
            // Reached for API, offline and other errors alike, but never for cancellation, which
            // is rethrown above so coroutine cancellation still reaches the caller instead of
            // becoming a null meta.
            Timber.e(e)
            null
        }
    }

    suspend fun getDownloadedFile(song: Song): File? {
        if (sessionProvider.sessionState.value?.isPlanOne == true) {
            val songId = song.songId
            val downloadEntity = song.download
            // A cache hit needs both an index entry and a non-empty kit file. An empty or missing
            // file falls through to the stored download path.
            if (cachedSongIds.contains(songId.number)) {
                if (getCachedKitFile(songId).exists() && getCachedKitFile(songId).length() > 0) {
                    val kitFile = getCachedKitFile(songId)
                    // Offers the number again, so it appears once more at the tail of the queue,
                    // and older copies stay until trimCache polls them.
                    cachedSongIds.offer(songId.number)
                    return kitFile
                }
            }
            // The second source is the path stored on the song's download entity, accepted only if
            // that file exists and is non-empty.
            downloadEntity?.file?.let { downloadedFilePath ->
                // check that the downloaded file exists and is not empty
                File(downloadedFilePath).let { file ->
                    if (file.exists() && file.length() > 0) {
                        // Both branches return the same path; a missing md5 only adds a database
                        // write of that path before returning.
                        if (downloadEntity.md5 == null) {
                            // File exists but md5 is missing, update the database
                            File(downloadedFilePath).let { downloadedFile ->
                                offlineDao.updateDownloadEntity(song) {
                                    it?.copy(file = downloadedFile.path)
                                }
                            }

                            Timber.d("load song from download $song")
                            // Rebuilt from song.download, which is the same entity and path that
                            // was just checked.
                            return song.download?.file?.let { File(it) }
                        } else {
                            // file exists and has md5 registered
                            Timber.d("load song from download $song")
                            return song.download?.file?.let { File(it) }
                        }
                    }
                }
            }
            Timber.d("unavailable song : $song ")
        }
        // Also reached when isPlanOne is not true, in which case the unavailable message is not
        // logged.
        return null
    }

    suspend fun removeDownloads(songs: List<Song>) {
        songs.forEach { song ->
            try {
                // The folder path comes from the song's number and format, matching the layout
                // getSongDownloadDir shares with getKitFile.
                val file = getSongDownloadDir(song.songId.number, song.format)
                Timber.d("Removing download for ${song.songId}, exists : ${file.exists()}")
                file.deleteRecursively()
            } catch (e: FileNotFoundException) {
                Timber.d("File not found for song ${song.songId}")
            } finally {
                // Runs even when deletion throws, so the offline record is always removed. Any
                // exception other than FileNotFoundException still propagates afterwards and stops
                // the loop for the remaining songs.
                offlineDao.removeSongDownload(song)
            }
        }
    }

    internal suspend fun requestSongMetas(song: Song, origin: MediaRequestOriginEnum): SongMetaData {
        // Community songs use a separate endpoint that takes no origin.
        val response = if (song.format == Format.community) {
            songApi.requestCommunity(song.songId)
        } else {
            songApi.requestSong(song.songId, origin)
        }
        val meta = response.data

        // the song id of the metas is always built with the kit format
        val songId = SongId(meta.id, Format.kit)

        // The stream URL is trimmed of surrounding whitespace before being stored as the download
        // URL.
        return SongMetaData(
            songId = songId,
            notifyTime = meta.notifyPlay,
            previewStart = meta.previewStart,
            previewLength = meta.previewLength,
            isPreview = meta.isPreview,
            url = meta.stream.trim(),
            md5 = meta.md5,
            filesize = meta.fileSize,
            hasPitchPerfect = meta.hasPitchPerfect
        )
    }

    fun logDownloadFailure(action: String, song: Song, e: Exception) {
        val logger = LogSetup.timberAndReporterLogger
        // The tag is set on the logger obtained from LogSetup before each message.
        logger.tag = "SONG_DOWNLOAD_SCOPE"
        // DownloadHttpException is tested first so HTTP failures report their status, for example
        // reason=HTTP_404. Offline failures are logged as info rather than error, and other
        // exceptions use the class name as the reason.
        when (e) {
            is DownloadHttpException -> {
                logger.logError(
                    e,
                    "failure $action songId=${song.songId.number} reason=HTTP_${e.statusCode} message=${e.message}"
                )
            }

            is OfflineException -> {
                logger.logInfo("failure $action songId=${song.songId.number} reason=offline")
            }

            is IOException -> {
                logger.logError(
                    e,
                    "failure $action songId=${song.songId.number} reason=${e.javaClass.simpleName} message=${e.message}"
                )
            }

            else -> {
                logger.logError(
                    e,
                    "failure $action songId=${song.songId.number} reason=${e.javaClass.simpleName} message=${e.message}"
                )
            }
        }
    }
}
