package com.syvitro.kfandroid.core.offline;

import com.syvitro.kfandroid.core.network.ConnectivityManager;
import com.syvitro.kfandroid.core.notification.RequestNotificationPermissionOrigin;
import com.syvitro.kfandroid.core.utils.DownloadLimitReachedException;
import com.syvitro.kfandroid.core.utils.FreePlanException;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.s;

import timber.log.Timber;

import kotlin.coroutines.CoroutineContext;
import unnamed.AppSettings;
import unnamed.ArrayHelper;
import unnamed.ContextCombiner;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DispatcherIO;
import unnamed.DownloadLimitEvent;
import unnamed.ErrorLoggingHandler;
import unnamed.EventEmitter;
import unnamed.FavoritesOrigin;
import unnamed.FileAndLogHelper;
import unnamed.FreePlanEvent;
import unnamed.LaunchedTask;
import unnamed.LimitOrigin;
import unnamed.MappedFlow;
import unnamed.MultiTaskFunction;
import unnamed.MutableStateFlowFactory;
import unnamed.NotificationPermissionRequest;
import unnamed.QueueStore;
import unnamed.QueueStoreImpl;
import unnamed.RoomFlows;
import unnamed.SharedFlows;
import unnamed.SharedState;
import unnamed.TaskHandle;
import unnamed.TaskScope;

/**
 * Controls offline downloads. Favorites, setlists and tops are each gated by subscription,
 * download limit and storage, and all three are synced through syncHandler.
 */
public final class OfflineManagerImpl implements OfflineDownloadGate {
    public final EventEmitter events;
    public final OfflineDaoImpl offlineDao;
    public final QueueStore restrictions;
    public final SharedState sessionState;
    public final TaskScope scope;
    public final AppSettings preferences;
    public final s syncEnabled;
    public final SharedState subscriptionLevel;
    public final SharedState downloadCount;
    public final ConnectivityManager networkMonitor;
    public final OfflineSyncHandler syncHandler;

    public OfflineManagerImpl(EventEmitter events2, QueueStore restrictions2, AppSettings preferences2, OfflineDaoImpl offlineDao2,
            SetlistDao_Impl setlistDao, OfflineSyncHandler syncHandler2, ConnectivityManager networkMonitor2, CoroutineContext scope) {
        this.events = events2;
        this.restrictions = restrictions2;
        this.preferences = preferences2;
        this.offlineDao = offlineDao2;
        this.syncHandler = syncHandler2;
        this.networkMonitor = networkMonitor2;
        this.sessionState = ((QueueStoreImpl) restrictions2).sessionState;
        FileAndLogHelper fileAndLogHelper = FileAndLogHelper.INSTANCE;
        this.scope = CoroutineScopeFactory.create(ContextCombiner.plus(scope, DispatcherIO.getDispatcher()).plus(new ErrorLoggingHandler(fileAndLogHelper, 2)));
        this.syncEnabled = MutableStateFlowFactory.create(Boolean.valueOf(preferences2.canDownloadedOverCellular.getValue(AppSettings.propertyRefs[15])));
        // The subscription level is shared and starts as NONE until the session emits.
        this.subscriptionLevel = d.i(new MappedFlow(this.sessionState, 0), this.scope, SharedFlows.sharedBuffer, SubscriptionLevel.NONE);
        // Re-queried whenever the download_item table changes; the value is 0 until the first
        // result arrives.
        this.downloadCount = d.i(RoomFlows.createFlow(offlineDao2.database, false, new String[]{"download_item"}, new MultiTaskFunction(1)), this.scope, SharedFlows.sharedBuffer, 0);
    }

    // Mask bits: 1 skips tops, 2 skips favorites, 4 skips setlists, 8 clears notify, 16 clears enabled
    public static void startSync$default(OfflineManagerImpl offlineManager, boolean notify, boolean enabled, int mask) {
        boolean z2 = true;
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
        TaskScope scope = syncHandler.scope;
        int downloadLimit = offlineManager.getDownloadLimit();
        // Nothing happens until init has set running, including the notification request.
        if (!syncHandler.running) {
            return;
        }
        if (notify) {
            syncHandler.events.emit(new NotificationPermissionRequest(RequestNotificationPermissionOrigin.ORIGIN_DOWNLOAD));
        }
        try {
            if (syncFavorites != 0) {
                LaunchedTask favoritesJob = syncHandler.favoritesJob;
                OfflineSyncHandler$startSync$1 block = new OfflineSyncHandler$startSync$1(syncHandler, downloadLimit, null);
                syncHandler.favoritesJob = CoroutineLauncher.launch(scope, null, null, new OfflineSyncHandler$relaunch$1(favoritesJob, block, null), 3);
            }
            if (syncSetlists != 0) {
                LaunchedTask setlistsJob = syncHandler.setlistsJob;
                OfflineSyncHandler$startSync$2 block = new OfflineSyncHandler$startSync$2(syncHandler, downloadLimit, null);
                syncHandler.setlistsJob = CoroutineLauncher.launch(scope, null, null, new OfflineSyncHandler$relaunch$1(setlistsJob, block, null), 3);
            }
            if (syncTops) {
                LaunchedTask topsJob = syncHandler.topsJob;
                OfflineSyncHandler$startSync$3 block = new OfflineSyncHandler$startSync$3(syncHandler, downloadLimit, null);
                syncHandler.topsJob = CoroutineLauncher.launch(scope, null, null, new OfflineSyncHandler$relaunch$1(topsJob, block, null), 3);
            }
            List jobs = ArrayHelper.toList(new TaskHandle[]{syncHandler.favoritesJob, syncHandler.setlistsJob, syncHandler.topsJob});
            kotlinx.coroutines.d completionJob = syncHandler.completionJob;
            // The old completion job is cancelled first so that only one job waits on the current
            // set.
            if (completionJob != null) {
                completionJob.j(null);
            }
            syncHandler.completionJob = CoroutineLauncher.launch(scope, null, null, new OfflineSyncHandler$startSync$4(null, syncHandler, jobs), 3);
        } catch (CancellationException e1) {
            Timber.a.m(e1);
        }
        syncHandler.onSyncStarted(notify && enabled && !syncTops, !notify || !enabled ? false : z2, syncTops);
    }

    /**
     * Syncs tops, favorites and setlists (mask 0).
     */
    public final void startSync(boolean notify, boolean enabled) {
        startSync$default(this, notify, enabled, 0);
    }

    public final void checkDownloadLimit() throws DownloadLimitReachedException {
        // The limit is reached when the stored downloads equal the session's limit. Without a
        // session the limit is 0, so any count is blocked.
        if (((Number) this.downloadCount.state.getValue()).intValue() >= getDownloadLimit()) {
            DownloadLimitEvent it = new DownloadLimitEvent(LimitOrigin.DOWNLOAD);
            this.events.emit(it);
            getDownloadLimit();
            throw new DownloadLimitReachedException();
        }
    }

    public final void clearOfflines() {
        CoroutineLauncher.launch(this.scope, null, null, new OfflineManagerImpl$clearOfflines$1(this, null), 3);
    }

    public final int getDownloadLimit() {
        KFSession kFSession = (KFSession) this.sessionState.state.getValue();
        if (kFSession != null) {
            // Without a session the limit falls back to 0.
            return kFSession.downloadLimit;
        }
        return 0;
    }

    public final void init() {
        // Must be set before the init job and any startSync call; startSync returns early while
        // running is false.
        this.syncHandler.running = true;
        CoroutineLauncher.launch(this.scope, null, null, new OfflineManagerImpl$init$1(this, null), 3);
    }

    public final void syncFavorites(boolean downloadAll, boolean showNotification) {
        try {
            // Downloading all favorites requires PREMIUM or higher. Turning them off skips every
            // check.
            if (downloadAll && ((SubscriptionLevel) this.subscriptionLevel.state.getValue()).compareTo(SubscriptionLevel.PREMIUM) < 0) {
                this.events.emit(new FreePlanEvent(FavoritesOrigin.INSTANCE));
                throw new FreePlanException();
            }
            if (downloadAll) {
                checkDownloadLimit();
            }
            if (downloadAll) {
                this.syncHandler.checkStorageSpace();
            }
            if (downloadAll) {
                CoroutineLauncher.launch(this.scope, null, null, new OfflineManagerImpl$syncFavorites$1(this, null), 3);
            }
            this.preferences.favoritesAvailableOffline.setValue(AppSettings.propertyRefs[5], downloadAll);
            // Mask 5 skips tops and setlists, so only favorites sync.
            startSync$default(this, showNotification, downloadAll, 5);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
