/*
 * Manages song files in two folders: a bounded cache under the app cache directory and an offline
 * download folder under the files directory, each holding one folder per karaoke id with a "kit"
 * file inside. An in-memory queue of ids decides which cache folders survive cleanCache. getSong
 * serves the cache first, then downloads. Offline downloads store their progress and final path
 * through the karaoke DAO and post progress events. Metadata is fetched remotely and stored, with
 * the stored copy used when the fetch fails.
 */
package com.syvitro.kfandroid.core.download

import android.content.Context
import com.syvitro.kfandroid.core.LifecycleListener
import com.syvitro.kfandroid.core.engine.LogProgressSource
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao
import com.syvitro.kfandroid.core.karaoke.KfMetaData
import com.syvitro.kfandroid.core.karaoke.KfMetaDataDao
import com.syvitro.kfandroid.core.session.SessionManager
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import okio.sink
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Downloads the songs : cache and offline
 */
class DownloadManager(
        context: Context, downloadService: SongDownloadService,
        private val eventBus: EventBus,
        private val sessionManager: SessionManager,
        private val kfKaraokeDao: KFKaraokeDao,
        private val kfMetaDataDao: KfMetaDataDao
) : LifecycleListener {


    private val downloadHelper = DownloadServiceHelper(downloadService)

    // the karaoke in cache
    private val cacheFolder = File(context.cacheDir, "playing_cache")

    // the karaoke downloaded
    private val downloadFolder = File(context.filesDir, "download")

    // max karaoke in cached
    private val MAX_SONG_CACHE = 10
    /**
     * FIFO of cached ids with the oldest at the head; getSong offers an id again, so one id can
     * appear more than once.
     */
    private val cacheQueue: Queue<Long> = LinkedList()

    override fun init() {
        // The queue starts empty, so on a fresh instance every cache folder is deleted here.
        cleanCache()
    }

    override fun terminate() {
        // Clearing first makes the following cleanCache delete every cached folder.
        cacheQueue.clear()
        cleanCache()
    }


    /**
     * remove if there's too much karaoke cached
     */
    private fun cleanCache() {
        // poll drops from the head: with 11 entries, only the oldest is removed.
        while (cacheQueue.size > MAX_SONG_CACHE) {
            cacheQueue.poll()
        }
        if (cacheFolder.exists()) {
            for (file in cacheFolder.listFiles()) {
                try {
                    // Folder names are parsed as ids; a non-numeric name throws and is deleted by
                    // the catch below.
                    if (!cacheQueue.contains(file.name.toLong())) {
                        Timber.i("remove from cache " + file.name)
                        file.deleteRecursively()
                    }
                } catch (e: Exception) {
                    // in case the folder is wrong, it should be removed as well
                    Timber.w(e)
                    file.deleteRecursively()
                }
            }
        }
    }

    suspend fun getMeta(karaoke: KFKaraoke, origin: Origin): KfMetaData {
        try {
            return downloadHelper.requestMetas(karaoke, origin)
                    .also {
                        kfMetaDataDao.update(it)
                    }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation is not turned into a fallback
            // read.
            if (e is CancellationException) throw e
            Timber.w(e)
            // Falls back to the stored metadata, or fails with IOException when none was ever
            // stored.
            return kfMetaDataDao.get(karaoke.id) ?: throw IOException("unable to get karaoke infos")
        }
    }


    suspend fun removeDownload(ids: List<KFKaraoke>) {
        ids.forEach { song ->
            getDownloadFileForSong(song.id).deleteRecursively()
            // Progress goes back to 0 once the files are deleted.
            kfKaraokeDao.update(song.id) { it.offlineProgress = 0 }
        }
    }


    suspend fun downloadSong(karaoke: KFKaraoke, meta: KfMetaData) {
        // Skips the download when there is no session (null != false) or the plan is 0; it
        // proceeds only for a session with a non-zero plan.
        if (sessionManager.getSession()?.let { it.plan == 0 } != false) {
            return
        }
        Timber.i("download song $karaoke")
        val downloadFile = getDownloadFileForSong(karaoke.id)
        val source = downloadHelper.downloadFile(meta)
        // reports the progress every 10%
        val forwarding = object : ForwardingSource(source) {
            var totalBytesRead = 0L
            var lastNotify = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                totalBytesRead += if (bytesRead > 0) bytesRead else 0
                // Example: filesize 1000 and 300 bytes read give 30.
                val percentage = (totalBytesRead * 100.0 / meta.filesize).toInt()
                // Only multiples of ten above the last report fire, so 0% is never reported, and a
                // read that jumps from 28 to 33 reports nothing for 30.
                if (percentage % 10 == 0 && percentage > lastNotify) {
                    lastNotify = percentage.toLong()
                    // read is not a suspend function, so the suspend DAO update runs inside
                    // runBlocking.
                    runBlocking { kfKaraokeDao.update(karaoke.id) { it.offlineProgress = percentage } }
                    eventBus.post(DownloadProgressEvent(karaoke.id, percentage))
                }
                return bytesRead
            }
        }
        // Closing the forwarding source also closes the downloaded source; the inner use closes
        // the file sink.
        forwarding.use {
            downloadFile.sink().buffer().use { sink ->
                sink.writeAll(it)
            }
        }
        // Path and 100% are written only after writeAll returns, and isDownloaded relies on that
        // path being set.
        kfKaraokeDao.update(karaoke.id) {
            it.file = downloadFile.absolutePath
            it.offlineProgress = 100
        }
        Timber.i("downloaded : $karaoke")
    }

    private fun getCacheFileForSong(karaokeId: Long): File {
        // The folder is created as a side effect, even when the caller only checks for the file.
        val songFolder = File(cacheFolder, "$karaokeId")
        if (!songFolder.exists()) {
            songFolder.mkdirs()
        }
        return File(songFolder, "kit")
    }

    private fun isCached(karaokeId: Long): Boolean {
        // A cached file counts only if its id is still queued and the file is non-empty.
        return cacheQueue.contains(karaokeId) && getCacheFileForSong(karaokeId).exists() && getCacheFileForSong(karaokeId).length() > 0
    }

    private fun getDownloadFileForSong(karaokeId: Long): File {
        val songFolder = File(downloadFolder, "$karaokeId")
        if (!songFolder.exists()) {
            songFolder.mkdirs()
        }
        return File(songFolder, "kit")
    }

    internal suspend fun isDownloaded(karaokeId: Long): Boolean {
        return kfKaraokeDao.get(karaokeId)?.mutable?.file != null && getDownloadFileForSong(karaokeId).exists() && getDownloadFileForSong(karaokeId).length() > 0
    }


    suspend fun getSong(karaoke: KFKaraoke): File? {
        return if (isCached(karaoke.id)) {
            Timber.d("load song from cache $karaoke")
            // Re-offering moves a copy of the id to the tail, so trimming removes it later.
            cacheQueue.offer(karaoke.id)
            getCacheFileForSong(karaoke.id)
        } else if (isDownloaded(karaoke.id)) {
            Timber.d("load song from download $karaoke")
            getDownloadFileForSong(karaoke.id)
        } else {
            Timber.d("unavailable song : $karaoke ")
            null
        }
    }

    suspend fun downloadInCache(karaoke: KFKaraoke, meta: KfMetaData): File {
        val cacheFile = getCacheFileForSong(karaoke.id)
        // The id is queued before cleanCache, so this song's folder is kept while older ones are
        // pruned.
        cacheQueue.offer(karaoke.id)
        cleanCache()
        // Recreating the file empty makes a failed download leave no stale content behind. On
        // failure the file is deleted and the error is rethrown.
        cacheFile.delete()
        cacheFile.createNewFile()
        try {
            Timber.d("download song $karaoke")
            val source = downloadHelper.downloadFile(meta)
            // Progress here is only logged; no DAO update or event is posted, unlike in
            // downloadSong.
            LogProgressSource(source, meta.filesize.toLong()) {
                Timber.v("download ${karaoke.id} $it%")
            }.buffer().use {
                cacheFile.sink().use { sink ->
                    it.readAll(sink)
                }
            }
            Timber.d("downloaded song $karaoke")
        } catch (e: Exception) {
            Timber.w(e)
            cacheFile.delete()
            throw e
        }
        return cacheFile
    }
}
