/*
 * Gates a request to download tops before any sync work starts. applyDownloadCount treats the gate
 * as an OfflineManagerImpl and runs its checks in order: Pro level for large or whole-catalog
 * requests, a plan-one session, the download limit, then free storage. A failed check throws, and
 * the first two also emit an event. Once the checks pass, it launches the tops sync, saves the
 * request and restarts only the tops sync.
 */
package com.syvitro.kfandroid.core.offline;

import com.syvitro.kfandroid.core.utils.FreePlanException;
import com.syvitro.kfandroid.core.utils.ProOnlyException;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.DownloadTopsOrigin;
import unnamed.EventEmitter;
import unnamed.LimitReached;
import unnamed.ProDownloadCatalogOrigin;
import unnamed.ProOnlyEvent;
import unnamed.ProTopDownloadOrigin;

public interface OfflineDownloadGate {
    static void applyDownloadCount(OfflineDownloadGate offlineDownloadGate, TopDownloadCount downloadCount) {
        try {
            boolean wholeCatalog = downloadCount.wholeCatalog;
            // A gate that is not an OfflineManagerImpl fails here with ClassCastException.
            OfflineManagerImpl offlineManager = (OfflineManagerImpl) offlineDownloadGate;
            EventEmitter events = offlineManager.events;
            int count = downloadCount.count;
            // More than 1000 songs or the whole catalog needs a Pro subscription
            if ((count <= 1000 && !wholeCatalog ? 0 : 1) != 0
                    && ((SubscriptionLevel) offlineManager.subscriptionLevel.getValue()).compareTo(SubscriptionLevel.PRO) < 0) {
                // Example: a count of 1500 with a level ordered below PRO emits a
                // ProTopDownloadOrigin event and throws. A count of 1000 without wholeCatalog
                // skips this check.
                events.emit(new ProOnlyEvent(wholeCatalog ? new ProDownloadCatalogOrigin() : new ProTopDownloadOrigin()));
                throw new ProOnlyException();
            }
            // A count of 0 skips this check and the three steps below even when wholeCatalog is
            // true, so only the Pro check guards that case.
            if (count != 0) {
                KFSession kFSession = (KFSession) offlineManager.sessionState.getValue();
                if (kFSession == null || !kFSession.isPlanOne()) {
                    events.emit(new LimitReached(DownloadTopsOrigin.INSTANCE));
                    throw new FreePlanException();
                }
            }
            if (count != 0) {
                offlineManager.checkDownloadLimit();
            }
            if (count != 0) {
                offlineManager.syncHandler.checkStorageSpace();
            }
            if (count != 0) {
                BuildersKt.launch(offlineManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> OfflineManagerImplSyncTopsKt.runTopsSync(offlineManager, downloadCount, c));
            }
            offlineManager.preferences.saveTopDownloadCount(downloadCount);
            // Mask 6 skips favorites and setlists. enabled is false only for count 0 without
            // wholeCatalog, so (0, false) saves the request and starts a tops sync with enabled
            // false.
            OfflineManagerImpl.startSync$default(offlineManager, false, !(count == 0 && !wholeCatalog), 6);
        } catch (Throwable undeclared$) {
            // Rethrows each caught exception unchanged, checked ones included, instead of wrapping
            // it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast is to a type variable erased to Throwable, so the original exception leaves without
     * a throws clause. The return type only lets callers write throw.
     */
    static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
