package com.syvitro.kfandroid.core.offline

/**
 * Limits how many favorites get synced.
 */
internal suspend fun OfflineSyncHandler.startSyncBlock1(favoritesLimit: Int) {
    syncFavorites(favoritesLimit)
}
