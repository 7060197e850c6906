package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.Song

import java.util.ArrayList

/**
 * Suspending wrapper passing tops and count unchanged to upsertTopsImpl.
 */
internal suspend fun OfflineDaoImpl.upsertTopsBlock(tops: ArrayList<Song>, count: Int) {
    this.upsertTopsImpl(tops, count)
}
