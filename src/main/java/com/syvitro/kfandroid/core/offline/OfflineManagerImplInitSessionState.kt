/*
 * Applies one snapshot of session and sync flags: it resets the top download count for mid-tier
 * plans, may start a sync and may cancel queued sync work.
 */
package com.syvitro.kfandroid.core.offline

import com.syvitro.kfandroid.core.workers.OfflineSyncWorker
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import session.subscriptionLevel

internal fun onOfflineStateChanged(
    manager: OfflineManagerImpl,
    session: KFSession,
    previouslyEnabled: Boolean?,
    forced: Boolean,
    refreshRequested: Boolean,
) {
    // Premium accounts below Pro get their top count reset when above 1000 or set to the whole catalog
    if (session.subscriptionLevel() < SubscriptionLevel.PRO &&
        session.subscriptionLevel() >= SubscriptionLevel.PREMIUM
    ) {
        val topCount = manager.preferences.getTopDownloadCount()
        // For example, a count of 1500 is reset to zero, while 800 without the whole catalog is
        // kept.
        if (topCount.count > 1000 || topCount.wholeCatalog) {
            OfflineDownloadGate.applyDownloadCount(manager, TopDownloadCount(0, false))
        }
    }
    // A null previouslyEnabled is not treated as false, so in that case only forced starts a sync.
    if ((previouslyEnabled == false || forced) && !session.isUserLoginEmpty) {
        manager.startSync(false, false)
    }
    if (refreshRequested && !forced) {
        OfflineSyncWorker.workManager?.cancelUniqueWork("offline_sync")
    }
}
