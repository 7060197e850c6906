/*
 * Passes favoritesLimit unchanged to syncFavorites.
 */
package com.syvitro.kfandroid.core.offline

internal suspend fun OfflineSyncHandler.syncFavoritesBlock(favoritesLimit: Int) {
    syncFavorites(favoritesLimit)
}
