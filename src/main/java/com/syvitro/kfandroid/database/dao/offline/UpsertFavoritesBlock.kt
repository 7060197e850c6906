/*
 * Forwards the favourite song IDs and a count, with this DAO as the first argument, to
 * upsertFavoritesImpl.
 */
package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.SongId

import java.util.ArrayList

internal suspend fun OfflineDaoImpl.upsertFavoritesBlock(favorites: ArrayList<SongId>, count: Int) {
    OfflineDaoImpl.upsertFavoritesImpl(this, favorites, count)
}
