/*
 * Hands a set of download references, an offset and a count, with this DAO, to
 * updateDownloadSetlistEntityImpl.
 */
package com.syvitro.kfandroid.database.dao.offline

import unnamed.DownloadItemRef

internal suspend fun OfflineDaoImpl.updateDownloadSetlistEntityBlock(songIds: Set<DownloadItemRef>, offset: Int, count: Int) {
    OfflineDaoImpl.updateDownloadSetlistEntityImpl(this, songIds, offset, count)
}
