package com.syvitro.kfandroid.database.dao.offline

import com.syvitro.kfandroid.data.model.song.Song

import java.util.ArrayList

/**
 * Suspending wrapper passing favorites and count unchanged to upsertFavoritesImpl.
 */
internal suspend fun OfflineDaoImpl.upsertFavoritesBlock(favorites: ArrayList<Song>, count: Int) {
    this.upsertFavoritesImpl(favorites, count)
}
