/*
 * Passes a download reference and a nullable entity transform, with this DAO as the first
 * argument, to updateExistingDownloadEntityImpl.
 */
package com.syvitro.kfandroid.database.dao.offline

import unnamed.DownloadItemEntity
import unnamed.DownloadItemRef

internal suspend fun OfflineDaoImpl.updateExistingDownloadEntityBlock(entity: DownloadItemRef, block: (DownloadItemEntity?) -> DownloadItemEntity?) {
    OfflineDaoImpl.updateExistingDownloadEntityImpl(this, entity, block)
}
