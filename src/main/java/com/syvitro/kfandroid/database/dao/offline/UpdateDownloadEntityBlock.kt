/*
 * Forwards a song and a nullable entity transform, together with this DAO, to
 * updateDownloadEntityImpl, which is reached through the OfflineDaoImpl type.
 */
package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.Song

import unnamed.DownloadItemEntity

internal suspend fun OfflineDaoImpl.updateDownloadEntityBlock(song: Song, block: (DownloadItemEntity?) -> DownloadItemEntity?) {
    OfflineDaoImpl.updateDownloadEntityImpl(this, song, block)
}
