package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.Song

// A song without a download path has nothing to remove.
internal suspend fun OfflineDaoImpl.removeSongDownloadBlock(song: Song) {
    // The elvis return leaves the whole function, so the DAO is never called.
    this.removeSongDownload(song.downloadId ?: return)
}
