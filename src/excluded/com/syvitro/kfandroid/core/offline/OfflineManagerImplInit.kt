package com.syvitro.kfandroid.core.offline

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import unnamed.FlowAdapter

/**
 * Recomputes offline state whenever any of the four flows emits, with each flow's latest value.
 */
internal suspend fun OfflineManagerImpl.collectOfflineState() = combine(
    FlowAdapter(restrictions.sessionRestrictions, 3),
    networkMonitor.isOnline,
    syncEnabled,
    networkMonitor.refreshRequested,
) { session, previouslyEnabled, forced, refreshRequested ->
    onOfflineStateChanged(this, session, previouslyEnabled, forced, refreshRequested)
}.collect()
