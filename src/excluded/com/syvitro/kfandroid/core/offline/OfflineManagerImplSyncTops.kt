package com.syvitro.kfandroid.core.offline

import unnamed.SyncCount
import unnamed.SyncEvent

internal suspend fun OfflineManagerImpl.runTopsSync(downloadCount: TopDownloadCount) {
    val syncTopCount = syncHandler.getTopsAboveLimit(
        limit = downloadCount.count,
        downloadLimit = downloadLimit,
        preferencesCount = this.downloadCount.state.value,
    )
    // Posts an event only when tops exceed the limit; zero emits nothing.
    if (syncTopCount > 0) {
        events.post(SyncEvent(SyncCount(syncTopCount)))
    }
}
