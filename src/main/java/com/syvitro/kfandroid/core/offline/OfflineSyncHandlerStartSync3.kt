package com.syvitro.kfandroid.core.offline

/**
 * Limits how many tops get synced.
 */
internal suspend fun OfflineSyncHandler.startSyncBlock3(topsLimit: Int) {
    syncTops(topsLimit)
}
