/*
 * Downloads the songs and quizzes that the offline store still lists as pending, as a WorkManager
 * coroutine job whose collaborators come from Koin. doWork checks the current session, then loops:
 * fetchPendingDownloads turns stored rows into Song or Quiz models, downloadItem hands each one to
 * the song or quiz downloader, and the progress notification is refreshed after every item.
 * failureCounts records tries for this worker instance and decides which rows are fetched again.
 * Each return shown is success, and failed items are only logged.
 */
package com.syvitro.kfandroid.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.syvitro.android_shared.shared_logger.data.CompositeLogger
import com.syvitro.kfandroid.core.NotificationState
import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.DownloadInfo
import unnamed.DownloadItemRef
import unnamed.LogSetup
import unnamed.NotificationProvider
import unnamed.QueueStore
import unnamed.QuizEntityWithRelations
import unnamed.QuizMapper
import unnamed.toSong
import java.util.concurrent.ConcurrentHashMap

class OfflineSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent {
    private val logger: CompositeLogger =
        LogSetup.timberAndReporterLogger.apply {
            tag = "OfflineSync"
        }
    private val offlineSyncManager: OfflineSyncHandler by inject()
    private val offlineDao: OfflineDaoImpl by inject()
    /**
     * Keys are strings, and a missing key reads as zero tries. The map starts empty for each
     * worker instance, so counts do not carry over between runs.
     */
    private val failureCounts = ConcurrentHashMap<String, Int>()
    private val songDownloader: SongDownloadManager by inject()
    private val quizDownloader: QuizDownloadManager by inject()
    private val sessionProvider: QueueStore by inject()
    private val notificationProvider: NotificationProvider by inject()

    override suspend fun doWork(): Result {
        // The session is read once, as its value at start, so changes made while the loop runs are
        // not seen.
        val session = sessionProvider.sessionState.value
        if (session != null && !session.isUserLoginEmpty) {
            // A session whose plan keeps no song offline (offline limit 0) has nothing to download here
            if (session.flags <= 0) {
                notificationProvider
                logger.logInfo("Finishing OfflineSyncWork Early, shouldn't run on this device")
                return Result.success()
            }
            // The pending items are downloaded until none is left; each try counts against the
            // item's sync id, so one still pending after 3 tries is no longer fetched.
            var pending = fetchPendingDownloads()
            while (pending.isNotEmpty()) {
                for (item in pending) {
                    try {
                        downloadItem(item)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that stopping the work ends the coroutine,
                        // rather than being logged as a failed download while the loop goes on.
                        throw e
                    } catch (e: Exception) {
                        logger.logError(e, "offline download failed for ${item.downloadId}")
                    }
                    // merge stores 1 on the first try and adds 1 on each later one, so the third
                    // try stores 3. This also runs after a successful download.
                    failureCounts.merge(item.downloadId.toString(), 1, Int::plus)
                    updateNotificationProgress()
                }
                // Reloading from the DAO picks up rows added or finished in the meantime. The loop
                // ends only when the filtered list is empty.
                pending = fetchPendingDownloads()
            }
            return Result.success()
        }
        logger.logInfo("Finishing OfflineSyncWork Early, shouldn't run for anonymous session")
        return Result.success()
    }

    /**
     * The notification starts in the pending state.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        notificationProvider.createForegroundInfo(NotificationState.PENDING)

    private suspend fun downloadItem(item: DownloadItemRef) {
        // Any other DownloadItemRef type matches no branch and is skipped, though its try is still
        // counted.
        when (item) {
            is Song -> downloadSong(item)
            is Quiz -> quizDownloader.downloadQuiz(item.id)
        }
    }

    private suspend fun downloadSong(song: Song) {
        // A missing meta throws, which doWork catches and logs for that item.
        val meta =
            songDownloader.fetchSongMetas(song, MediaRequestOriginEnum.Offline) ?: throw Exception("Can't find meta for song")
        songDownloader.downloadSong(song, meta)
    }

    private suspend fun fetchPendingDownloads(): List<DownloadItemRef> =
        offlineDao
            .loadDownloadItems()
            .filter {
                (failureCounts[it.sync.id] ?: 0) < 3
            }.map { item ->
                (item.song?.let {
                    // The song row is copied with a DownloadInfo built from the sync record and
                    // sources before mapping, and the quiz branch wraps them the same way.
                    toSong(
                        it.copy(download = DownloadInfo(item.sync, item.sources)),
                        Origin.Offline,
                        null
                    )
                } ?: run {
                    // This branch is used only when the row has no song. A row with neither makes
                    // the result null, so the !! throws, and doWork does not catch that.
                    item.quiz?.let {
                        QuizMapper.toModel(QuizEntityWithRelations(it, DownloadInfo(item.sync, item.sources), null), null)
                    }
                })!!
            }

    private suspend fun updateNotificationProgress() {
        notificationProvider.updateProgress(
            NotificationState.SYNC_OFFLINES,
            offlineDao.observeCompletedCount().first(),
            offlineDao.observeTotalCount().first()
        )
    }

    companion object {
        var workManager: WorkManagerImpl? = null
    }
}
