/*
 * Runs catalog download, offline sync and cleanup as a foreground service. Intent actions drive
 * it, and it reports progress through one notification. The companion builds the start intents,
 * and onStartCommand dispatches the action to downloadCatalog, syncOfflines or clean, each of
 * which launches coroutines on an IO scope. downloadCatalog chains into syncOfflines once the
 * session workers finish. Progress and error events come back over EventBus on the main thread and
 * redraw the notification while notificationEnabled allows it; stop decides whether that
 * notification stays and whether the service ends.
 */
package com.syvitro.kfandroid.core

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.syvitro.kfandroid.core.catalog.DownloadProgress
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.offline.DownloadTaskProgressEvent
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.offline.OfflineSyncTask
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.session.LogoutEvent
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.NetworkError
import com.syvitro.kfandroid.core.utils.NetworkOrigin
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.core.workers.CleanupWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.io.IOException
import java.io.InterruptedIOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import timber.log.Timber

class DownloadService : Service() {

    /**
     * All collaborators are resolved from Koin in onCreate, so every other member needs onCreate
     * to have run, or lateinit access throws.
     */
    private lateinit var eventBus: EventBus
    private lateinit var sessionManager: SessionManager
    private lateinit var preferencesManager: PreferencesManager
    private lateinit var offlineManager: OfflineManagerImpl
    private lateinit var favoriteManager: FavoriteManager
    private lateinit var queueManager: QueueManager
    private lateinit var historyManager: HistoryManager
    private lateinit var searchManager: SearchManager
    private lateinit var waitingMusicManager: WaitingMusicManager
    private lateinit var notificationBuilder: IDownloadNotificationBuilder
    private lateinit var notificationManager: NotificationManagerCompat

    /**
     * Read by the event handlers before each notify, and set true again by every onStartCommand.
     */
    private var notificationEnabled: Boolean = true

    /**
     * Coroutines launched here are siblings, not children of one another, so cancelling
     * downloadJob does not cancel the sync coroutine started from it; onDestroy cancels the whole
     * scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO)


    companion object {
        // Held in the companion so they outlive one service instance: a later instance's
        // downloadCatalog still cancels a job started by an earlier one, and any instance can
        // clear syncTask's running flag.
        private var downloadJob: Job? = null
        private var syncTask: OfflineSyncTask? = null

        // Builds the intent only, and the caller must still start the service with it; the flag
        // travels as the SYNC_FAVS extra, which onStartCommand reads with the same default of
        // true.
        fun syncOfflineService(context: Context, syncFavsAndTops: Boolean = true): Intent {
            return Intent(context, DownloadService::class.java).apply {
                action = SYNC_OFFLINES
                putExtra(SYNC_FAVS, syncFavsAndTops)
            }
        }

        fun downloadCatalog(context: Context): Intent =
            Intent(context, DownloadService::class.java).setAction(
                DOWNLOAD_CATALOG
            )


        fun cleanup(context: Context): Intent =
            Intent(context, DownloadService::class.java).setAction(CLEAN)

        val DOWNLOAD_CATALOG = "catalog"

        val SYNC_OFFLINES = "offline"

        val SYNC_FAVS = "sync_favs"

        val CLEAN = "clean"
    }

    override fun onCreate() {
        super.onCreate()

        Timber.i("create download service ${this.hashCode()}")

        eventBus = get()
        sessionManager = get()
        preferencesManager = get()
        offlineManager = get()
        favoriteManager = get()
        queueManager = get()
        historyManager = get()
        searchManager = get()
        waitingMusicManager = get()
        notificationBuilder = get()
        notificationManager = NotificationManagerCompat.from(this)

        // Registration happens before any onStartCommand, so events posted by the first command's
        // work are received; onDestroy unregisters.
        eventBus.register(this)

    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("destroy download service ${this.hashCode()}")
        serviceScope.cancel()
        // Besides cancelling the scope, the shared sync task is asked to stop through its running
        // flag.
        syncTask?.running = false
        eventBus.unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        
        // Build and start foreground notification.
        notificationBuilder.buildNotification(NotificationState.PENDING)?.let {
            // Every notification here uses this one id, so each notify replaces the foreground
            // notification instead of adding another; if the builder returns null, startForeground
            // is skipped.
            startForeground(41310, it)
        }

        Timber.i("receive command ${intent?.action}")

        notificationEnabled = true
        // A null intent comes when the system restarts this sticky service, and with no action to
        // run, the service stops itself. An unknown action matches no branch and leaves the
        // service in the foreground.
        if (intent == null) stop()

        intent?.let {
            when (it.action) {
                DOWNLOAD_CATALOG -> downloadCatalog()
                SYNC_OFFLINES -> syncOfflines(intent.getBooleanExtra(SYNC_FAVS, true))
                CLEAN -> clean()
            }
        }


        return START_STICKY
    }

    // Catalog


    private fun downloadCatalog() {
        notificationBuilder.buildNotification(NotificationState.DOWNLOAD_CATALOG)?.let {
            notificationManager.notify(41310, it)
        }

        // Cancel job if already running.
        downloadJob?.cancel()
        // The sync runs only after the catalog workers succeed; a failed chain throws an
        // IOException, which skips the sync and reaches the generic catch.
        downloadJob = serviceScope.launch {
            try {
                downloadCatalogFiles()
                syncOfflines()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer downloadCatalog call ends quietly
                // without an error notification; downloadJob is then left to the newer assignment
                // instead of being reset below.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                notificationBuilder.buildNotification(NotificationState.ERROR)?.let {
                    notificationManager.notify(41310, it)
                }
            }
            downloadJob = null
        }
    }

    private fun syncOfflines(syncFavsAndTops: Boolean = true) {
        // Shows the sync state as 0 of 0 until task progress events arrive.
        notificationBuilder.buildNotification(NotificationState.SYNC_OFFLINES, 0, 0)?.let {
            notificationManager.notify(41310, it)
        }

        // The previous task is only flagged, not cancelled, and its coroutine is not tracked
        // anywhere.
        syncTask?.running = false

        serviceScope.launch {
            try {
                // If this throws, the task is never built and the generic catch below handles it.
                favoriteManager.updateFavorites(false)
                syncTask = OfflineSyncTask(
                    eventBus,
                    sessionManager,
                    get<AppDatabase>().offlineSyncTask(),
                    get(),
                    preferencesManager,
                    syncFavsAndTops
                )
                syncTask?.execute()
                // Success removes the notification and ends the service.
                stop()
            } catch (ex: InterruptedException) {
                stop()
            } catch (ex: InterruptedIOException) {
                stop()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                notificationBuilder.buildNotification(NotificationState.ERROR)?.let {
                    notificationManager.notify(41310, it)
                }
                // A failure, unlike an interruption, keeps the error notification and leaves the
                // service running.
                stop(false)
            }

        }
    }

    private fun clean() {
        serviceScope.launch {
            queueManager.clearQueue()
            // The other stores (search, setlists, offlines, playlist, song and quiz caches) are
            // cleared by the session's CleanupWorker; favorites and history come again from the
            // next session sync. Clearing the hash makes the next start wait for the catalog.
            runWork(OneTimeWorkRequestBuilder<CleanupWorker>().setInputData(workDataOf("action" to "clean")).build())
            preferencesManager.catalogMD5 = null

            // Runs without favorites and tops, and launches its own coroutine, so this one ends
            // without waiting for the sync.
            syncOfflines(false)
        }
    }

    /**
     * The catalog is fetched by the session's workers (CleanupWorker then FilesWorker, chained by
     * SessionManager.scheduleWork under "Session_open_job"). This waits for that chain to end and
     * reports the catalog as ready with a finished DownloadProgress; a failed chain is posted as a
     * catalog network error and rethrown.
     */
    private suspend fun downloadCatalogFiles() {
        sessionManager.scheduleWork(false, true)
        // The isNotEmpty check skips the empty list the flow can emit before the chain is
        // enqueued; all() on an empty list is true and would end the wait at once.
        val infos = WorkManager.getInstance(this).getWorkInfosForUniqueWorkFlow("Session_open_job")
            .first { list -> list.isNotEmpty() && list.all { it.state.isFinished } }
        // Any worker ending FAILED or CANCELLED fails the whole download. The posted event reaches
        // onNetworkError, which shows the error and calls stop(false), while the throw lands in
        // downloadCatalog's catch.
        if (infos.any { it.state != WorkInfo.State.SUCCEEDED }) {
            val e = IOException("catalog download failed")
            eventBus.post(NetworkError(origin = NetworkOrigin.CATALOG, e))
            throw e
        }
        // The session cycle has no catalog file hash; the id of the finished run marks the
        // catalog as loaded for the start screen.
        preferencesManager.catalogMD5 = infos.last().id.toString()
        // Also handled by onDownloadProgress, which draws 100 of 100 if notifications are still
        // enabled.
        eventBus.post(DownloadProgress(finished = true, progress = 100))
    }

    private suspend fun runWork(request: OneTimeWorkRequest) {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(request)
        // Suspends until the work reaches SUCCEEDED, FAILED or CANCELLED and never checks which
        // one, so clean continues whatever the outcome. The null check covers emissions before the
        // work is known.
        workManager.getWorkInfoByIdFlow(request.id).first { it?.state?.isFinished == true }
    }

    // Event

    private fun stop(removeNotification: Boolean = true) {
        // With true the notification is removed; with false it stays on screen but is detached
        // from the service.
        stopForeground(removeNotification)
        // After stop(false), later progress events leave the kept notification untouched until the
        // next command sets the flag back to true.
        notificationEnabled = removeNotification
        if (removeNotification) {
            stopSelf()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkError(event: NetworkError) {
        // Any NetworkError poster lands here, not only this service's work; the service keeps
        // running but stops drawing progress.
        if (notificationEnabled) {
            notificationBuilder.buildNotification(NotificationState.ERROR)?.let {
                notificationManager.notify(41310, it)
            }
        }
        stop(false)
    }

    // Catalog updates

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadProgress(event: DownloadProgress) {
        if (notificationEnabled) {
            notificationBuilder.buildNotification(
                NotificationState.DOWNLOAD_CATALOG,
                event.progress,
                100
            )?.let {
                notificationManager.notify(41310, it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadTaskProgress(event: DownloadTaskProgressEvent) {
        // An event with nothing to download is ignored, so a 0-of-0 report does not replace the
        // current notification.
        if (event.toDownload <= 0) {
            return
        }
        if (notificationEnabled) {
            notificationBuilder.buildNotification(
                NotificationState.SYNC_OFFLINES,
                event.downloaded,
                event.toDownload
            )?.let {
                notificationManager.notify(41310, it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Removes the notification and ends the service, and the scope is cancelled when onDestroy
        // follows.
        stop(true)
    }
}
