package com.syvitro.kfandroid.database.dao.song

import com.syvitro.kfandroid.data.model.song.SongId

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun SongDao_Impl.updateFavorites(
    favorite: Boolean,
    songIds: List<SongId>,
) {
    // One flag applies to every id in the list, so favoriting and unfavoriting need separate
    // calls.
    superUpdateFavorites(favorite, songIds)
}
