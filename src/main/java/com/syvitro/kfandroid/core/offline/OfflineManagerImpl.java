/*
 * Manages offline downloads against the session's subscription. It checks plan, download limit and
 * storage before a download is turned on, and it starts or restarts the favorites, setlists and
 * tops sync jobs held by an OfflineSyncHandler. Work runs in its own scope on the IO dispatcher
 * with an ErrorLoggingHandler. Subscription level and stored download count are eagerly collected
 * state flows, so the checks read them synchronously. init marks the sync handler running, and
 * startSync$default returns without doing anything while the handler is not running.
 */
package com.syvitro.kfandroid.core.offline;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.notification.RequestNotificationPermissionOrigin;
import com.syvitro.kfandroid.core.utils.DownloadLimitReachedException;
import com.syvitro.kfandroid.core.utils.FreePlanException;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import kotlin.coroutines.CoroutineContext;
import unnamed.AppSettings;
import unnamed.LimitReached;
import unnamed.LimitReachedOrigin;
import unnamed.ErrorLoggingHandler;
import unnamed.DownloadFavoritesOrigin;
import unnamed.EventEmitter;
import unnamed.NotificationPermissionRequest;
import unnamed.QueueStore;

public final class OfflineManagerImpl implements OfflineDownloadGate {
    public final EventEmitter events;
    public final OfflineDaoImpl offlineDao;
    public final QueueStore restrictions;
    public final StateFlow<KFSession> sessionState;
    public final CoroutineScope scope;
    public final AppSettings preferences;
    /**
     * Seeded once from the cellular-download setting. Nothing here updates it when that setting
     * changes.
     */
    public final MutableStateFlow<Boolean> syncEnabled;
    public final StateFlow<SubscriptionLevel> subscriptionLevel;
    public final StateFlow<Integer> downloadCount;
    public final NetworkStateMonitor networkMonitor;
    public final OfflineSyncHandler syncHandler;

    public OfflineManagerImpl(EventEmitter events, QueueStore restrictions, AppSettings preferences, OfflineDaoImpl offlineDao,
            SetlistDao_Impl setlistDao, OfflineSyncHandler syncHandler, NetworkStateMonitor networkMonitor, CoroutineContext scope) {
        this.events = events;
        this.restrictions = restrictions;
        this.preferences = preferences;
        this.offlineDao = offlineDao;
        this.syncHandler = syncHandler;
        this.networkMonitor = networkMonitor;
        this.sessionState = restrictions.getSessionState();
        this.scope = CoroutineScopeKt.CoroutineScope(scope.plus(Dispatchers.getIO()).plus(new ErrorLoggingHandler(CoroutineExceptionHandler.Key, 2)));
        this.syncEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(preferences.getCanDownloadedOverCellular().get()));
        // Reports SubscriptionLevel.NONE until the mapped session flow emits. Checks made right
        // after construction therefore see no subscription.
        this.subscriptionLevel = FlowKt.stateIn(OfflineManagerImplSubscriptionLevelKt.subscriptionLevelFlow(this.sessionState), this.scope, SharingStarted.Companion.getEagerly(), SubscriptionLevel.NONE);
        // Reads 0 until the DAO's count flow emits.
        this.downloadCount = FlowKt.stateIn(offlineDao.observeCount(), this.scope, SharingStarted.Companion.getEagerly(), 0);
    }

    // Mask bits: 1 skips tops, 2 skips favorites, 4 skips setlists, 8 clears notify, 16 clears enabled
    public static void startSync$default(OfflineManagerImpl offlineManager, boolean notify, boolean enabled, int mask) {
        boolean showWarning = true;
        boolean syncTops;
        if ((mask & 1) != 0) {
            syncTops = false;
        } else {
            syncTops = true;
        }
        int syncFavorites = (mask & 2) != 0 ? 0 : 1;
        int syncSetlists = (mask & 4) != 0 ? 0 : 1;
        if ((mask & 8) != 0) {
            notify = false;
        }
        if ((mask & 0x10) != 0) {
            enabled = false;
        }
        OfflineSyncHandler syncHandler = offlineManager.syncHandler;
        CoroutineScope scope = syncHandler.getScope();
        // Read once, so every job launched by this call uses the same limit.
        int downloadLimit = offlineManager.getDownloadLimit();
        // Until the handler is running, no permission request, job or schedule happens.
        if (!syncHandler.getRunning()) {
            return;
        }
        if (notify) {
            syncHandler.getEventBus().emit(new NotificationPermissionRequest(RequestNotificationPermissionOrigin.ORIGIN_DOWNLOAD));
        }
        try {
            if (syncFavorites != 0) {
                // The previous job is read before the field is replaced, so relaunchBlock receives
                // it together with the new block. Setlists and tops follow the same pattern.
                Job favoritesJob = syncHandler.getFavoritesSyncJob();
                Function1<Continuation<? super Unit>, Object> block = c -> OfflineSyncHandlerSyncFavoritesKt.syncFavoritesBlock(syncHandler, downloadLimit, c);
                syncHandler.setFavoritesSyncJob(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineSyncHandlerRelaunchKt.relaunchBlock(favoritesJob, block, c)));
            }
            if (syncSetlists != 0) {
                Job setlistsJob = syncHandler.getSetlistSyncJob();
                Function1<Continuation<? super Unit>, Object> block = c -> OfflineSyncHandlerSyncSetlistsKt.syncSetlistsBlock(syncHandler, downloadLimit, c);
                syncHandler.setSetlistSyncJob(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineSyncHandlerRelaunchKt.relaunchBlock(setlistsJob, block, c)));
            }
            if (syncTops) {
                Job topsJob = syncHandler.getTopsSyncJob();
                Function1<Continuation<? super Unit>, Object> block = c -> OfflineSyncHandlerSyncTopsKt.syncTopsBlock(syncHandler, downloadLimit, c);
                syncHandler.setTopsSyncJob(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineSyncHandlerRelaunchKt.relaunchBlock(topsJob, block, c)));
            }
            // Gathers the current job of each kind and drops nulls. This includes jobs from
            // earlier calls for kinds this mask skipped.
            List jobs = kotlin.collections.CollectionsKt.listOfNotNull(new Job[]{syncHandler.getFavoritesSyncJob(), syncHandler.getSetlistSyncJob(), syncHandler.getTopsSyncJob()});
            Job completionJob = syncHandler.getOldSyncsJob();
            // The old finishing job is cancelled before a new one is launched over the current
            // list.
            if (completionJob != null) {
                completionJob.cancel(null);
            }
            syncHandler.setOldSyncsJob(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineSyncHandlerFinishSyncsKt.finishSyncsBlock(syncHandler, jobs, c)));
        } catch (CancellationException e1) {
            Timber.Forest.e(e1);
        }
        // showWarning is always true, so the second argument equals notify && enabled. Example:
        // startSync(true, true) passes (false, true, true), and refreshDownloads passes (false,
        // false, false).
        syncHandler.scheduleSync(notify && enabled && !syncTops, !notify || !enabled ? false : showWarning, syncTops);
    }

    /**
     * Syncs tops, favorites and setlists (mask 0).
     */
    public final void startSync(boolean notify, boolean enabled) {
        startSync$default(this, notify, enabled, 0);
    }

    /**
     * Re-syncs the setlist downloads only (mask 3 skips tops and favorites), after a setlist changed.
     */
    public final void refreshDownloads() {
        startSync$default(this, false, false, 3);
    }

    public final void checkDownloadLimit() throws DownloadLimitReachedException {
        // Example: a limit of 50 with 50 stored downloads throws. With no session the limit is 0,
        // so the check throws even when nothing is stored.
        if (((Number) this.downloadCount.getValue()).intValue() >= getDownloadLimit()) {
            LimitReached it = new LimitReached(LimitReachedOrigin.INSTANCE);
            this.events.emit(it);
            getDownloadLimit();
            throw new DownloadLimitReachedException();
        }
    }

    public final void clearOfflines() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineManagerImplClearOfflinesKt.clearOfflines(this, c));
    }

    public final int getDownloadLimit() {
        KFSession kFSession = (KFSession) this.sessionState.getValue();
        if (kFSession != null) {
            // The session's flags value is used directly as the download limit.
            return kFSession.getFlags();
        }
        return 0;
    }

    public final void init() {
        // Set before the collector launches, so startSync$default calls from then on are not
        // dropped.
        this.syncHandler.setRunning(true);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineManagerImplInitKt.collectOfflineState(this, c));
    }

    public final void syncFavorites(boolean downloadAll, boolean showNotification) {
        try {
            // Downloading all favorites needs PREMIUM or above. The later checks and the
            // background favorites sync run only when downloadAll is true.
            if (downloadAll && ((SubscriptionLevel) this.subscriptionLevel.getValue()).compareTo(SubscriptionLevel.PREMIUM) < 0) {
                this.events.emit(new LimitReached(DownloadFavoritesOrigin.INSTANCE));
                throw new FreePlanException();
            }
            if (downloadAll) {
                checkDownloadLimit();
            }
            if (downloadAll) {
                this.syncHandler.checkStorageSpace();
            }
            if (downloadAll) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> OfflineManagerImplSyncFavoritesKt.runFavoritesSync(this, c));
            }
            // Also saved when downloadAll is false, without any of the checks above.
            this.preferences.getSyncFavorites().set(downloadAll);
            // Mask 5 skips tops and setlists, and enabled follows downloadAll. Example:
            // syncFavorites(true, true) schedules (true, true, false). syncFavorites(false, true)
            // still emits a permission request but schedules (false, false, false).
            startSync$default(this, showNotification, downloadAll, 5);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The same unchecked rethrow as in OfflineDownloadGate, so checked exceptions pass out
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
