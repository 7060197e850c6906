/*
 * Asks the sync handler how many favorites exceed the limits and emits a sync event only when that
 * count is positive.
 */
package com.syvitro.kfandroid.core.offline

import unnamed.SyncCount
import unnamed.SyncEvent

internal suspend fun OfflineManagerImpl.runFavoritesSync() {
    val syncFavCount = syncHandler.getFavoritesAboveLimit(
        maxFavorites = downloadLimit,
        favoriteLimit = downloadCount.value,
    )
    if (syncFavCount > 0) {
        events.emit(SyncEvent(SyncCount(syncFavCount)))
    }
}
