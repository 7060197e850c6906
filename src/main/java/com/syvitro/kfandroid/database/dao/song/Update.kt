package com.syvitro.kfandroid.database.dao.song

import com.syvitro.kfandroid.data.model.song.SongId
import unnamed.SongEntity

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun SongDao_Impl.update(
    songs: Collection<SongId>,
    transaction: (SongEntity) -> Unit,
) {
    // The transaction block is passed through, not run here, so when it runs is left to the
    // inherited implementation.
    superUpdateSongs(songs, transaction)
}
