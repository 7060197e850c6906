/*
 * Forwards the top song IDs and a count, with this DAO as the first argument, to upsertTopsImpl.
 */
package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.SongId

import java.util.ArrayList

internal suspend fun OfflineDaoImpl.upsertTopsBlock(tops: ArrayList<SongId>, count: Int) {
    OfflineDaoImpl.upsertTopsImpl(this, tops, count)
}
