package com.syvitro.kfandroid.core.meta

import java.io.File
import java.security.MessageDigest
import android.content.Context
import progress.ProgressSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.database.dao.karaoke.KaraokeDao
import sync.DownloadProgressEvent
import sync.SyncWorker
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedList
import kotlin.coroutines.cancellation.CancellationException
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import okio.sink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import meta.SongMeta
import analytics.AnalyticsTracker
import manager.ManagerMarker

/**
 * Streams the file in 8 KB chunks so large files are hashed without loading them whole.
 */
internal fun File.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        var bytesRead = input.read(buffer)
        while (bytesRead != -1) {
            md.update(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }
    // Each byte becomes two lowercase hex digits, giving a 32-character string.
    return md.digest().joinToString("") { "%02x".format(it) }
}

class DownloadManager(
    context: Context,
    syncWorker: SyncWorker,
    val analytics: AnalyticsTracker,
    val sessionManager: SessionManager,
    val karaokeDao: KaraokeDao
) :
    ManagerMarker {

    val downloadServiceHelper = DownloadServiceHelper(syncWorker)
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }
    val playingCache = File(context.cacheDir, "playing_cache")
    val downloadDir = File(context.filesDir, "download")
    private val cachedIds = LinkedList<Long>()

    override fun restoreCache() {
        if (playingCache.exists()) {
            playingCache.listFiles()?.forEach {
                it.name.toLongOrNull()?.let {
                    cachedIds.offer(it)
                }
            }
        }
        trimCache()
    }

    private fun trimCache() {
        // Only the 10 most recently offered ids are kept. The oldest are polled first, and every
        // cache directory whose id is no longer in the list is deleted.
        while (cachedIds.size > 10) {
            cachedIds.poll()
        }
        if (playingCache.exists()) {
            playingCache.listFiles()?.forEach {
                try {
                    if (!cachedIds.contains(it.name.toLong())) {
                        Logger.debug("remove from cache ${it.name}")
                        it.deleteRecursively()
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                    it.deleteRecursively()
                }
            }
        }
    }

    suspend fun clearMutables() {
        clearOfflines()
        karaokeDao.clearTracks()
    }

    suspend fun clearOfflines() {
        Logger.info("Clearing offlines")
        val favorites = karaokeDao.getFavoriteKaraokes()
        // Only favorite karaokes are cleared, because downloads are taken from that list.
        removeDownload(favorites)
    }

    suspend fun downloadInCache(karaoke: Karaoke, meta: SongMeta): File {
        val file = getCacheFile(karaoke.song.id.number)
        // The id is offered before trimming so the directory for this song survives the trim.
        cachedIds.offer(karaoke.song.id.number)
        trimCache()
        // Any partial file from an earlier attempt is dropped, so the download starts from an
        // empty file.
        file.delete()
        file.createNewFile()
        try {
            Logger.info("download song $karaoke")
            val src = ProgressSource(downloadServiceHelper.downloadFile(meta), meta.size) { progress ->
                Logger.verbose("download ${karaoke.song.id} $progress%")
            }
            withContext(Dispatchers.IO) {
                // withContext returns only after the launched copy finishes, so the file is
                // complete when the log line below runs. A failure inside the copy propagates to
                // the catch below.
                launch {
                    src.buffer().use { source ->
                        file.sink().use { sink ->
                            source.readAll(sink)
                        }
                    }
                }
            }
            Logger.info("downloaded song $karaoke")
        } catch (ex: Exception) {
            Logger.error(ex)
            file.delete()
            throw ex
        }
        return file
    }

    suspend fun downloadSong(karaoke: Karaoke, meta: SongMeta) {
        val subInfo = sessionManager.subscriptionInfo()
        // Without subscription info, or with status 0, nothing is downloaded and the call returns
        // silently.
        if (subInfo == null || subInfo.status == 0) {
            return
        }
        Logger.debug("download song $karaoke")
        val file = getDownloadFile(karaoke.song.id.number)
        downloadServiceHelper.downloadFile(meta).let { downloadSource ->
            object : ForwardingSource(downloadSource) {
                private var bytesRead = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytes = super.read(sink, byteCount)
                    bytesRead += if (bytes > 0) bytes else 0L
                    val progress = (bytesRead * 100.0 / meta.size).toInt()
                    // Progress is an integer percentage, so a 10% step can match on several reads
                    // in a row and write the same value again. Zero is skipped so reads that
                    // return no bytes never report progress.
                    if (progress % 10 == 0 && progress > 0) {
                        // read() is synchronous, so the progress write blocks the reading thread
                        // until the DAO update finishes.
                        runBlocking {
                            karaokeDao.updateSongAsync(karaoke.song.id) {
                                it.downloadProgress = progress
                            }
                        }
                        analytics.track(DownloadProgressEvent(karaoke.song.id))
                    }
                    return bytes
                }
            }
        }.use { source ->
            file.sink().buffer().use { sink ->
                sink.writeAll(source)
            }
        }
        val fileMd5 = file.computeMd5()
        Logger.info("File md5 : $fileMd5 vs ${meta.md5}")
        // The checksum is compared without case, so an upper-case hex digest from the metas still
        // matches. On a mismatch the file and its stored path are cleared before throwing, so the
        // song is not treated as downloaded.
        if (!fileMd5.equals(meta.md5, ignoreCase = true)) {
            file.delete()
            karaokeDao.updateSongAsync(karaoke.song.id) {
                it.localPath = null
                it.downloadProgress = 0
            }
            throw IOException("md5 mismatch for song ${karaoke.song.id}")
        }
        karaokeDao.updateSongAsync(karaoke.song.id) {
            it.localPath = file.absolutePath
            it.downloadProgress = 100
        }
        Logger.debug("downloaded : $karaoke")
    }

    fun getCacheFile(id: Long): File {
        return File(playingCache, "$id").let {
            if (!it.exists()) {
                it.mkdirs()
            }
            File(it, "kit")
        }
    }

    fun getDownloadFile(id: Long): File {
        return File(downloadDir, "$id").let {
            if (!it.exists()) {
                it.mkdirs()
            }
            File(it, "kit")
        }
    }

    suspend fun getMeta(
        karaoke: Karaoke,
        origin: Origin
    ): SongMeta? {
        try {
            val meta = downloadServiceHelper.requestMetas(karaoke, origin)
            // Only a partial meta triggers the size and version update. A full meta is returned
            // without touching the database.
            if (!meta.isFull) {
                // update size and version
                karaokeDao.updateSongAsync(karaoke.song.id) {
                    it.size = meta.size
                    it.version = meta.version
                }
            }
            return meta
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // CONTENT_UNAVAILABLE removes the song's track notes locally. Every failure is logged
            // and reported, and the method returns null.
            if (e is KFApiErrorException && e.errorCode == "CONTENT_UNAVAILABLE") {
                Logger.info("failed to download song metas : ${e.errorCode} for song ${karaoke.song.id}, deleting from local db")
                karaokeDao.deleteTrackNotes(karaoke.song.id)
            }
            Logger.error(e)
            crashlytics.recordException(Exception("Can't fetch song metas for ${karaoke.song.id}", e))
        }
        return null
    }

    suspend fun getSong(
        karaoke: Karaoke
    ): File? {
        if (sessionManager.subscriptionLevel() < SubscriptionLevel.PREMIUM) {
            return null
        }
        // A cache hit needs the id to be tracked and the file to be non-empty. The id is offered
        // again, so it can appear twice in the list.
        if (cachedIds.contains(karaoke.song.id.number) && getCacheFile(karaoke.song.id.number).exists() &&
            getCacheFile(karaoke.song.id.number).length() > 0
        ) {
            val get = getCacheFile(karaoke.song.id.number)
            cachedIds.offer(karaoke.song.id.number)
            return get
        } else if (isDownloaded(karaoke.song.id.number)) {
            Logger.info("load song from download $karaoke")
            return getDownloadFile(karaoke.song.id.number)
        }
        Logger.info("unavailable song : $karaoke ")
        return null
    }

    private suspend fun isDownloaded(id: Long): Boolean {
        // The lookup always uses the kit format, whatever format the caller's song has.
        val songId = SongId(format = Format.kit, id)
        val localPath = karaokeDao.getKaraoke(songId)?.mutable?.localPath
        return localPath != null && getDownloadFile(id).exists() && getDownloadFile(id).length() > 0
    }

    private suspend fun removeDownload(favorites: List<Karaoke>) {
        favorites.forEach {
            try {
                val song = it.song
                // Removing the whole id directory also deletes the kit file inside it.
                val f = File(downloadDir, "${song.id.number}")
                f.deleteRecursively()
                Logger.info("Removing download for ${song.id}, exists : ${f.exists()}")
            } catch (e: FileNotFoundException) {
                Logger.info("File not found for song ${it.song.id}")
            } finally {
                karaokeDao.updateSongAsync(it.song.id) { mutable ->
                    mutable.downloadProgress = 0
                    mutable.localPath = null
                }
            }
        }
    }
}
