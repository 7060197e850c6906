/*
 * Runs one offline sync pass: it can refresh which songs are marked offline from favorites and the
 * popularity top list, then removes files for unmarked songs and downloads marked ones in batches.
 * Marking goes through OfflineSyncDao, files through DownloadManager, and progress is posted on
 * the EventBus. Setting running to false stops the pass at its next check.
 */
package com.syvitro.kfandroid.core.offline

import com.syvitro.kfandroid.core.download.DownloadManager
import com.syvitro.kfandroid.core.download.Origin
import com.syvitro.kfandroid.core.karaoke.OfflineOrigin
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.session.SessionManager
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

private const val PAGE_SIZE = 200

class OfflineSyncTask(
    val eventBus: EventBus,
    val sessionManager: SessionManager,
    val karaokeDao: OfflineSyncDao,
    val downloadManager: DownloadManager,
    val preferencesManager: PreferencesManager,
    val syncFavsAndTops: Boolean,
) {
    /**
     * Maximum number of stored songs, read once from the session at construction; with no session
     * it is 0, so the first check in downloadBatch stops downloading.
     */
    private val offlineLimit: Int= sessionManager.getSession()?.flags ?: 0
    var running = true

    suspend fun execute() {
        try {
            if (syncFavsAndTops) {
                updateFavorites()
                updateTops()
            }
            if (!running) return
            eventBus.post(OfflineDownloadEvent(OfflineEventType.CHANGE, 0))


            downloadBatch()

        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; other failures are only
            // logged.
            if (e is CancellationException) throw e
            Timber.e(e)
        }
    }

    internal suspend fun updateFavorites() {
        if (preferencesManager.favoriteAvailableOffline) {
            karaokeDao.downloadFavorites()
        } else {
            karaokeDao.deleteOfflines(OfflineOrigin.FAVORITE)
        }
    }

    internal suspend fun updateTops() {
        if (preferencesManager.saveTop <= 0) {
            karaokeDao.deleteOfflines(OfflineOrigin.TOP)
            return
        }


        // Example: previous [1, 2, 3] and current [2, 3, 4] unset 1 and set 4, leaving 2 and 3
        // untouched.
        val previousTops = karaokeDao.getPreviousTops()
        val currentTops = karaokeDao.getTops(preferencesManager.saveTop)

        //Unset previous tops
        val songsThatShouldNotBeAvailableOffline = previousTops.minus(currentTops)
        // Chunks keep each IN list at 200 ids.
        songsThatShouldNotBeAvailableOffline.chunked(200).forEach {
            // Only a TOP mark is cleared, so a song kept offline for another origin keeps it.
            karaokeDao.update(it) { song ->
                if (song.offline == OfflineOrigin.TOP) {
                    song.offline = null
                }
            }
        }

        //Set the new tops
        val songsThatShouldBeSetToAvailableOffline = currentTops.minus(previousTops)
        songsThatShouldBeSetToAvailableOffline.chunked(200).forEach {
            // A song already marked by another origin keeps that origin.
            karaokeDao.update(it) { song ->
                if (song.offline == null) {
                    song.offline = OfflineOrigin.TOP
                }
            }
        }
    }

    internal suspend fun downloadBatch() {
        val batchSize = 200
        var page = 0

        do {
            // Removed rows leave the result set, so each page is read from offset 0; the loop stops after the first empty page.
            val songsToRemove = karaokeDao.getSongsToRemove(0, batchSize)
            downloadManager.removeDownload(songsToRemove)
        } while (songsToRemove.isNotEmpty())
        if (!running) return

        // Each pass re-reads the first 200 marked songs below full progress; the loop ends on an
        // empty batch or on one where every download failed.
        do {
            val songsToDownload = karaokeDao.getSongsToDownload(batchSize)
            page++
            eventBus.post(DownloadTaskProgressEvent(0, songsToDownload.size))
            var downloaded = 0

            songsToDownload.forEachIndexed { index, song ->
                try {
                    // This return is non-local from the inline forEachIndexed, so it ends
                    // downloadBatch entirely, not just this song.
                    if (!running) return
                    if (karaokeDao.countOffline() >= offlineLimit) {

                        Timber.w("offline limit reach")
                        return
                    }
                    val songData = downloadManager.getMeta(song, Origin.KFSongRequestTypeOffline)
                    downloadManager.downloadSong(song, songData)
                    downloaded++
                    eventBus.post(DownloadTaskProgressEvent(index, songsToDownload.size))
                } catch (e: Exception) {
                    // A failed song is logged and skipped, and the rest of the batch continues.
                    if (e is CancellationException) throw e
                    Timber.w(e, "unable to download song $song")
                }
            }
        } while (songsToDownload.isNotEmpty() && downloaded > 0)
    }
}
