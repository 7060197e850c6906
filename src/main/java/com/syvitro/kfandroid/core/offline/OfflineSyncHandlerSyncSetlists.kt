/*
 * Passes setlistsLimit unchanged to syncSetlists.
 */
package com.syvitro.kfandroid.core.offline

internal suspend fun OfflineSyncHandler.syncSetlistsBlock(setlistsLimit: Int) {
    syncSetlists(setlistsLimit)
}
