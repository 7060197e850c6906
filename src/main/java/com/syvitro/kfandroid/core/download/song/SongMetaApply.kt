package com.syvitro.kfandroid.core.download.song

import unnamed.SongEntity
import unnamed.SongMetaData

/**
 * Stores on the song row the file meta that the player falls back on when it has no fresh meta:
 * the notify time and the kit size. offline tells a kept download (true) from a stream cache
 * (false); the Song table has no column for it (the file and its md5 are in Download_item), so
 * both store the same values.
 */
internal fun SongEntity.applyMeta(meta: SongMetaData, offline: Boolean) {
    notifyTime = meta.notifyTime?.toInt()
    fileSize = meta.filesize
}
