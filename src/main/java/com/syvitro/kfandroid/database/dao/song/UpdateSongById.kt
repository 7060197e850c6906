package com.syvitro.kfandroid.database.dao.song

import com.syvitro.kfandroid.data.model.song.SongId
import unnamed.SongEntity

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun SongDao_Impl.update(
    songId: SongId,
    transaction: (SongEntity) -> Unit,
) {
    // Same as the collection overload, but for a single song id; the transaction block still goes
    // through unrun.
    superUpdateSong(songId, transaction)
}
