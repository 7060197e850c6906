package com.syvitro.kfandroid.core.offline

import unnamed.SyncCount
import unnamed.SyncEvent

internal suspend fun OfflineManagerImpl.runFavoritesSync() {
    val syncFavCount = syncHandler.getFavoritesAboveLimit(
        limit = downloadLimit,
        downloadCount = downloadCount.state.value,
    )
    // Posts an event only when favorites exceed the limit; zero emits nothing.
    if (syncFavCount > 0) {
        events.post(SyncEvent(SyncCount(syncFavCount)))
    }
}
