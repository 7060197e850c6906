/*
 * Sends notifications to a remote API and stores failed plays locally so that sendOffline can post
 * them later in bulk. notify sends one notification and, if it fails while a session id and retry
 * count are given, launches an insert of an OfflinePlay. sendOffline, which init starts when the
 * network is connected, posts the stored plays in batches of 500 and passes the delivered count to
 * deleteSent.
 */
package com.syvitro.kfandroid.core.notification

import com.syvitro.android_shared.shared_logger.data.CompositeLogger
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Initializable
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.NotificationApi
import unnamed.OfflinePlayDao
import unnamed.OfflinePlay
import unnamed.SessionDataSource

private const val TAG_NOTIFY_SCOPE = "NOTIFY_SCOPE"

// The shared logger has info and error levels only: verbose goes out as info, debug with its error.
private fun CompositeLogger.asyncLogVerbose(tag: String, message: String) {
    this.tag = tag
    LogUtils.log(this, message)
}

private fun CompositeLogger.asyncLogDebug(tag: String, message: String, e: Throwable) {
    this.tag = tag
    logError(e, message)
}

// One stored play as the offline notify call sends it: song, mod and the seconds since the play.
private fun OfflinePlay.toPayload(now: Date): String =
    "{\"song\":$songId,\"mod\":$modId,\"elapsed\":${(now.time - date.time) / 1000}}"

class NotificationManager(
    private val offlinePlayDao: OfflinePlayDao,
    private val notificationApi: NotificationApi,
    private val networkStateMonitor: NetworkStateMonitor,
    private val sessionProvider: SessionDataSource,
    private val coroutineContext: CoroutineContext,
) : Initializable {
    private var sendJob: Job? = null

    /**
     * Checks the connection state once, when the coroutine runs; if it is not connected then,
     * stored plays wait for a later direct call to sendOffline.
     */
    override fun init() {
        CoroutineScope(coroutineContext).launch {
            if (networkStateMonitor.connected.value == true) {
                sendOffline()
            }
        }
    }

    suspend fun notify(
        notificationId: String,
        data: Map<String, Any?>,
        sessionId: Int? = null,
        retryCount: Short? = null,
    ) {
        try {
            notificationApi.sendNotification(notificationId, data)

            LogSetup.timberAndReporterLogger.asyncLogVerbose(
                TAG_NOTIFY_SCOPE,
                "Notify: $notificationId, $data, $sessionId, $retryCount",
            )
        } catch (e: Throwable) {
            LogSetup.timberAndReporterLogger.asyncLogVerbose(
                TAG_NOTIFY_SCOPE,
                "Notify Failed: $notificationId, $data, $sessionId, $retryCount",
            )

            // Keep the notification so that sendOffline can retry it later
            if (sessionId != null && retryCount != null) {
                // The session id becomes songId and the retry count becomes modId, so for
                // sessionId 7 and retryCount 2 the row is later sent as song 7, mod 2.
                val entity =
                    OfflinePlay(
                        songId = sessionId,
                        modId = retryCount.toInt(),
                        date = Date(),
                    )

                addOfflineNotification(entity)
            }
        }
    }

    /**
     * The insert is launched and not awaited, so notify returns before the row is stored, and any
     * insert error surfaces only in that coroutine.
     */
    private fun addOfflineNotification(entity: OfflinePlay) {
        CoroutineScope(coroutineContext).launch {
            offlinePlayDao.insert(entity)
        }
    }

    fun notifyEvent(event: NotifyEventEnum) {
        CoroutineScope(coroutineContext).launch {
            // No session id or retry count is passed, so a failed event is logged but never stored
            // for a retry.
            notify(
                notificationId = event.name,
                data = emptyMap(),
            )
        }
    }

    suspend fun sendOffline() {
        try {
            val currentSession = sessionProvider.getSession()
            // With no session or an empty user login, nothing is loaded or sent and the stored
            // plays stay in place.
            if (currentSession == null || currentSession.isUserLoginEmpty) return

            val now = Date()
            val list = offlinePlayDao.loadOfflineNotifications()
            LogSetup.timberAndReporterLogger.asyncLogVerbose(
                TAG_NOTIFY_SCOPE,
                "Sending offline notifications: ${list.size}",
            )
            if (list.isEmpty()) return

            // For 1200 stored plays this gives batches of 500, 500 and 200, and each batch is sent
            // in one call.
            val countBatched = list.chunked(500)
            var sent = 0
            try {
                countBatched.forEach { batch ->
                    val json =
                        batch.joinToString(
                            separator = ",",
                            transform = { it.toPayload(now) },
                        )

                    notificationApi.sendOfflineNotifications(json)

                    // sent grows only after a call returns; if the second of those batches throws,
                    // sent is 500, and the finally block passes 500 to deleteSent before the error
                    // reaches the outer catch.
                    sent += batch.size
                }
            } finally {
                // Remove whatever was delivered, even when a later batch failed
                if (sent >= list.size) {
                    offlinePlayDao.deleteSent(list.size)
                } else if (sent > 0) {
                    offlinePlayDao.deleteSent(sent)
                }
            }
        } catch (e: Throwable) {
            LogSetup.timberAndReporterLogger.asyncLogDebug(TAG_NOTIFY_SCOPE, "Offline notification error", e)
        }
    }
}
