/*
 * Decides which songs stay on the device for offline use and removes the rest. The sync methods
 * mark downloads as favorite, setlist or top in the offline DAO, each within a given limit, and
 * deleteOldSyncs then deletes every download left without a kept mark, so the marks should be
 * refreshed before deletion runs. scheduleSync hands the actual sync to a unique WorkManager job,
 * and checkStorageSpace stops work below 1 GiB of free space by emitting an event and throwing.
 * The DAO and settings objects are shared by all methods, and deletion and quiz work run on the
 * injected dispatcher.
 */
package com.syvitro.kfandroid.core.offline

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.utils.NoSpaceLeftOnDeviceException
import com.syvitro.kfandroid.core.workers.OfflineSyncWorker
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl
import com.syvitro.kfandroid.database.dao.song.CatalogDao
import com.syvitro.kfandroid.database.dao.song.SongDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AppSettings
import unnamed.CatalogEntry
import unnamed.DownloadItemEntity
import unnamed.EventEmitter
import unnamed.MeteredSyncBlockedEvent
import unnamed.MeteredSyncWarning
import unnamed.MissingSpace
import unnamed.NoSpaceEvent
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal class OfflineSyncHandler(
    private val context: Context,
    private val songDao: SongDao,
    internal val quizDao: QuizDao,
    private val songRepository: SongManager,
    private val quizDownloader: QuizDownloadManager,
    private val topDownloadDao: CatalogDao,
    private val setlistDao: SetlistDao_Impl,
    internal val offlineDao: OfflineDaoImpl,
    private val settings: AppSettings,
    private val networkState: NetworkStateMonitor,
    private val dispatcher: CoroutineContext,
    val eventBus: EventEmitter,
) {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
     * scope.
     */
    val scope = CoroutineScope(dispatcher + SupervisorJob())

    var running = false


    var topsSyncJob: Job? = null
    var favoritesSyncJob: Job? = null
    var setlistSyncJob: Job? = null
    var oldSyncsJob: Job? = null

    /**
     * Threshold is 1024^3 = 1,073,741,824 bytes; for example 600 MiB free reports 424 MiB missing
     * in the event before the exception is thrown.
     */
    @Throws(NoSpaceLeftOnDeviceException::class)
    fun checkStorageSpace() {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        if (stat.availableBlocksLong * stat.blockSizeLong < 1024L * 1024 * 1024) {
            // Free space is read a second time, so it can differ from the check above; the clamp
            // below keeps a negative shortfall at zero.
            val freeStat = StatFs(Environment.getExternalStorageDirectory().path)
            val availableBytes = freeStat.availableBlocksLong * freeStat.blockSizeLong
            val missingSpace = (1024L * 1024 * 1024) - availableBytes
            val safeMissingSpace = if (missingSpace < 0) 0L else missingSpace
            val formattedSize = Formatter.formatShortFileSize(context, safeMissingSpace)
            val event = NoSpaceEvent(MissingSpace(formattedSize))
            eventBus.emit(event)
            throw NoSpaceLeftOnDeviceException()
        }
    }

    /**
     * The parent folder of each item's file is deleted recursively, so everything stored beside
     * the file goes too.
     */
    suspend fun deleteOfflines(delItems: List<DownloadItemEntity>) {
        for (songItem in delItems) {
            // Items with no file or no parent folder leave the disk untouched but are still
            // removed from the database below.
            val localPath = songItem.file ?: continue
            val path = File(localPath).parent ?: continue
            val songFolder = File(path)
            if (songFolder.exists()) {
                songFolder.deleteRecursively()
            }
        }
        offlineDao.removeDownloadItems(*delItems.toTypedArray())
        // Quiz questions are cleaned up after every call, even when the list is empty.
        quizDownloader.removeOldQuestions()
    }

    suspend fun deleteOldSyncs() {
        withContext(dispatcher) {
            val downloadIds: MutableList<SongId> = mutableListOf()
            val downloads = offlineDao.getDownloadedSongs()
            for (song in downloads) {
                // A download is kept if it is a favorite while favorites are offline, if it is in
                // a setlist, or if it is a top (tops beyond the chosen count lost their mark in
                // syncTops). Everything else is queued for deletion.
                if ((settings.isFavoritesAvailableOffline && song.favorite) || song.setlist || song.top) {
                    continue
                }
                downloadIds.add(song.songId)
            }
            // Skips the lookup and deletion when every download is still marked.
            if (downloadIds.isNotEmpty()) {
                // Turns the collected song ids into their download item rows, which carry the file
                // paths deleteOfflines needs.
                val songItems = songDao.getSongsListByIds(downloadIds)
                deleteOfflines(songItems)
            }
        }
    }

    suspend fun deleteQuiz(quizIds: List<Int>) {
        withContext(dispatcher) {
            // Plain int ids are wrapped in QuizId before the DAO call.
            quizDao.deleteQuizzes(quizIds.map { QuizId(it) })
        }
    }

    fun scheduleSync(force: Boolean, showWarning: Boolean, userInitiated: Boolean) {
        // On a metered network the sync only runs when the user allowed it
        if (networkState.cellular.value && !settings.canDownloadedOverCellular.get()) {
            // When showWarning is false on a blocked metered network, the method does nothing: no
            // event and no job.
            if (showWarning) {
                val event = MeteredSyncBlockedEvent(MeteredSyncWarning(userInitiated))
                eventBus.emit(event)
                return
            }
        } else {
            // The worker reads this static field, so it is set before every enqueue.
            OfflineSyncWorker.workManager = WorkManager.getInstance(context) as WorkManagerImpl
            // REPLACE cancels an already queued or running "offline_sync" job and starts anew;
            // KEEP leaves an existing one alone and drops this request.
            val policy = if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
            val builder = OneTimeWorkRequest.Builder(OfflineSyncWorker::class.java)
                .setInputData(Data.Builder().build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            if (force) {
                // Forced syncs ask to run expedited and fall back to normal work when the
                // expedited quota is used up.
                builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            val request = builder.build()
            OfflineSyncWorker.workManager?.enqueueUniqueWork("offline_sync", policy, request)
        }
    }

    /**
     * Example: 30 stored favorites, maxFavorites 100 and favoriteLimit 80 give 30 - 20 = 10; the
     * result can be negative.
     */
    suspend fun getFavoritesAboveLimit(maxFavorites: Int, favoriteLimit: Int) = offlineDao.countFavorites() - (maxFavorites - favoriteLimit)

    // Number of stored tops beyond the share of the limit left to them
    suspend fun getTopsAboveLimit(topCount: Int, maxSongs: Int, topLimit: Int) = offlineDao.countTops(topCount) - (maxSongs - topLimit)

    suspend fun syncFavorites(limit: Int) {
        // With favorites not offline, all favorite marks are dropped so deleteOldSyncs can remove
        // those songs.
        if (!settings.isFavoritesAvailableOffline) {
            offlineDao.removeAllFavorites()
            return
        }

        // Marks are cleared first so songs no longer favorited lose theirs; only the first
        // emission of the favorites flow is used.
        offlineDao.clearFavorites()
        offlineDao.upsertFavorites(ArrayList(songDao.observeFavoriteSongs().first().map { it.song.songId }), limit)
    }

    suspend fun syncSetlists(limit: Int) {
        try {
            val setlists = setlistDao.getSetlists()

            // All setlist marks are dropped, then re-set setlist by setlist, so removed entries
            // lose their mark.
            offlineDao.removeSetlistDownloads()

            for (setlist in setlists) {
                val setlistItems = setlistDao.observeSetlistEntries(setlist.id).first()
                val songIds = setlistItems.mapNotNull {
                    when (it) {
                        is SetlistSongItem -> it.song
                        is SetlistQuizItem -> it.quiz
                        else -> null
                    }
                }.toSet()
                offlineDao.updateDownloadSetlistEntity(songIds, setlist.id, limit)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    suspend fun syncTops(limit: Int) {
        try {
            val topDownloadCount = settings.getTopDownloadCount()
            // The whole catalog, or only the first count entries, supply the ids to mark.
            val topIds = if (topDownloadCount.wholeCatalog) {
                topDownloadDao.getAllCatalogEntries()
            } else {
                topDownloadDao.getTopEntries(topDownloadCount.count)
            }
            if (!topDownloadCount.wholeCatalog) {
                // Only a limited count clears marks of tops past that count; with the whole
                // catalog every entry stays a top.
                offlineDao.removeTops(topDownloadCount.count)
            }
            // Work goes in groups of 100, so 250 ids make three rounds of 100, 100 and 50.
            val topIdsChunks = topIds.chunked(100)
            for (group in topIdsChunks) {
                // Checks cancellation before each group and after the song list sync, so a
                // cancelled job stops between steps.
                coroutineContext.ensureActive()
                // Stop once the offline limit is reached
                if (offlineDao.count() >= limit) break
                val ids = group.map { id: CatalogEntry -> id.songId }
                val filter = SongListFilter.Ids(ids)
                songRepository.syncSongList(filter)
                coroutineContext.ensureActive()
                // Only songs the local DAO returns after the sync get the top mark, and upsertTops
                // also receives the limit.
                val songs = songDao.observeSongs(ids).first()
                offlineDao.upsertTops(ArrayList(songs.map { song -> song.song.songId }), limit)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }


}
