package com.syvitro.kfandroid.database.dao.song

import com.syvitro.kfandroid.data.model.song.SongId

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun SongDao_Impl.deleteSongsIds(ids: List<SongId>) {
    // Delegates to the inherited implementation, so any behaviour the override adds on top is
    // skipped here.
    superDeleteSongsIds(ids)
}
