package com.syvitro.kfandroid.database.dao.offline

import unnamed.Item

/**
 * Forwards the given entity and block unchanged to updateExistingDownloadEntityImpl.
 */
internal suspend fun OfflineDaoImpl.updateExistingDownloadEntityBlock(entity: Item, block: (Item) -> Unit) {
    this.updateExistingDownloadEntityImpl(entity, block)
}
