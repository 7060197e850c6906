/*
 * Tracks whether the app is offline and manages which karaoke items are kept for offline use,
 * gating changes by the session's plan and a count limit. Settings changes, favorite updates and a
 * return to online each restart DownloadService to resync offline content. Between init and
 * terminate it is registered on the EventBus, receiving favorite events, session updates and its
 * own OfflineEvent. Item state is written through KFKaraokeDao and announced with
 * OfflineDownloadEvent.
 */
package com.syvitro.kfandroid.core.offline

import android.content.Context
import android.content.Intent

import com.syvitro.kfandroid.core.DownloadService
import com.syvitro.kfandroid.core.LifecycleListener
import com.syvitro.kfandroid.core.favorites.FavoriteEvent
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao
import com.syvitro.kfandroid.core.karaoke.OfflineOrigin
import com.syvitro.kfandroid.core.karaoke.Origin
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.session.KFSession
import com.syvitro.kfandroid.core.session.SessionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OfflineManager(
    val context: Context,
    val eventBus: EventBus,
    val sessionManager: SessionManager,
    val preferencesManager: PreferencesManager,
    val karaokeDao: KFKaraokeDao,
): LifecycleListener {
    /**
     * Starts from the current session's flags, or 0 with no session, and is replaced by
     * offlineLimit whenever a KFSession is posted.
     */
    private var offlineLimit = sessionManager.getSession()?.flags ?: 0
    var offline: Boolean = false
        set(value) {
            // Posting only on change stops repeated equal assignments from firing OfflineEvent,
            // which this class itself also receives.
            if(field != value) {
                field = value
                eventBus.post(OfflineEvent(field))
            }
        }

    fun getOnline() = !offline

    override fun init() {
        eventBus.register(this)
    }

    override fun terminate() {
        eventBus.unregister(this)
    }

    var favoriteAvailableOffline: Boolean
        get() = preferencesManager.favoriteAvailableOffline
        set(value) {
            // The let expression is null with no session, so enabling throws both then and on plan
            // 0; disabling is never blocked.
            if(value && sessionManager.getSession()?.let { it.plan == 0 } != false) {
                throw FreePlanException()
            }
            preferencesManager.favoriteAvailableOffline = value
            startDownload(true)
        }

    var saveTop: Int
        get() = preferencesManager.saveTop
        set(value) {
            if(value > 0 && sessionManager.getSession()?.let { it.plan == 0 } != false) {
                throw FreePlanException()
            }
            // A missing session counts as not subscribed, so values above 200 need a subscriber
            // session.
            if (value > 200 && sessionManager.getSession()?.isSubscriber != true) {
                throw ProOnlyException()
            }
            preferencesManager.saveTop = value
            startDownload(true)
        }

    private fun startDownload(syncFavsAndTops: Boolean) {
        // The running service is stopped first, so each call restarts the sync with the given
        // flag.
        context.stopService(Intent(context, DownloadService::class.java))
        context.startService(DownloadService.syncOfflineService(context, syncFavsAndTops))
    }

    /**
     * && binds before ||, so being online makes any item available, even null; offline, an item at
     * progress 40 is unavailable and one at 100 is available.
     */
    fun isAvailable(karaoke: KFKaraoke?) =
        karaoke != null && karaoke.mutable != null && karaoke.mutable?.offlineProgress != null && karaoke.mutable!!.offlineProgress!! >= 100 || getOnline()

    @Throws(FreePlanException::class, LimitReachedException::class)
    suspend fun setOffline(item: KFKaraoke, offlineOrigin: OfflineOrigin = OfflineOrigin.MANUAL) {
        if (sessionManager.getSession()?.let { it.plan == 0 } != false) {
            throw FreePlanException()
        }
        // With a limit of 10, a count of 10 passes and a count of 11 throws.
        if (karaokeDao.countOffline() > offlineLimit) {
            throw LimitReachedException(offlineLimit)
        }
        karaokeDao.update(item.id) { it.offline = offlineOrigin }
        startDownload(false)
        eventBus.post(OfflineDownloadEvent(OfflineEventType.ADD, item.id))
    }

    suspend fun deleteOffline(item: KFKaraoke) {
        karaokeDao.update(item.id) {
            it.offline = null
        }
        startDownload(false)
        eventBus.post(OfflineDownloadEvent(OfflineEventType.REMOVE, item.id))
    }

    suspend fun getDownloadedCount() = karaokeDao.countDownloaded()
    suspend fun getOfflinesCount() = karaokeDao.countOffline()

    suspend fun getOffline(id: Long) = karaokeDao.get(id)?.setOrigin(Origin.offline)
    /**
     * With no session the flag passed is false.
     */
    suspend fun getOfflines() = karaokeDao.getOfflines(sessionManager.getSession()?.isNotTypeTwo ?: false).map { it.setOrigin(Origin.offline) }

    @Subscribe
    fun onFavoriteUpdate(event: FavoriteEvent) {
        startDownload(true)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onSessionResponse(session: KFSession) {
        offlineLimit = session.offlineLimit
    }

    @Subscribe
    fun onOfflineEvent(event: OfflineEvent) {
        // Only the switch back to online triggers a resync.
        if (!event.offline) {
            startDownload(false)
        }
    }

}
