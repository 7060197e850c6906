/*
 * Asks the sync handler how many tops exceed the limits and emits a sync event when any do.
 */
package com.syvitro.kfandroid.core.offline

import unnamed.SyncCount
import unnamed.SyncEvent

internal suspend fun OfflineManagerImpl.runTopsSync(downloadCount: TopDownloadCount) {
    val syncTopCount = syncHandler.getTopsAboveLimit(
        topCount = downloadCount.count,
        maxSongs = downloadLimit,
        topLimit = this.downloadCount.value,
    )
    if (syncTopCount > 0) {
        events.emit(SyncEvent(SyncCount(syncTopCount)))
    }
}
