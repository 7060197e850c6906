/*
 * Loads every stored download item and hands the sync of each one to deleteOfflines.
 */
package com.syvitro.kfandroid.core.offline

private suspend fun OfflineSyncHandler.deleteOldSyncsBlock() {
    offlineDao.loadDownloadItems().also { offlines ->
        deleteOfflines(offlines.map { it.sync })
    }
}
