package com.syvitro.kfandroid.database.dao.offline

/**
 * Passes songIds, offset and count through unchanged; any range checks happen downstream.
 */
internal suspend fun OfflineDaoImpl.updateDownloadSetlistEntityBlock(songIds: Set<String>, offset: Int, count: Int) {
    this.updateDownloadSetlistEntityImpl(songIds, offset, count)
}
