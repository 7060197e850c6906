package com.syvitro.kfandroid.core.offline

/**
 * Limits how many setlists get synced.
 */
internal suspend fun OfflineSyncHandler.startSyncBlock2(setlistsLimit: Int) {
    syncSetlists(setlistsLimit)
}
