/*
 * Keeps offline state in step with session and network: whenever any input flow emits, the latest
 * values are passed to onOfflineStateChanged.
 */
package com.syvitro.kfandroid.core.offline

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun OfflineManagerImpl.collectOfflineState() = combine(
    restrictions.sessionState.filterNotNull(),
    networkMonitor.offline,
    syncEnabled,
    networkMonitor.cellular,
) { session, previouslyEnabled, forced, refreshRequested ->
    onOfflineStateChanged(this, session, previouslyEnabled, forced, refreshRequested)
}.collect()
