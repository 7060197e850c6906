/*
 * Resets offline data by applying a zero top count, syncing favorites with both flags off, then
 * removing tops and old syncs.
 */
package com.syvitro.kfandroid.core.offline

internal suspend fun clearOfflines(manager: OfflineManagerImpl) {
    OfflineDownloadGate.applyDownloadCount(manager, TopDownloadCount(0, false))
    manager.syncFavorites(false, false)
    manager.offlineDao.removeTops(0)
    manager.syncHandler.deleteOldSyncs()
}
