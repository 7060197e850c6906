/*
 * Passes topsLimit unchanged to syncTops.
 */
package com.syvitro.kfandroid.core.offline

internal suspend fun OfflineSyncHandler.syncTopsBlock(topsLimit: Int) {
    syncTops(topsLimit)
}
