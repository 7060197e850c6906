package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.Song

import unnamed.Item

/**
 * Suspending wrapper: block and song pass through unchanged to updateDownloadEntityImpl.
 */
internal suspend fun OfflineDaoImpl.updateDownloadEntityBlock(song: Song, block: (Item) -> Unit) {
    this.updateDownloadEntityImpl(song, block)
}
