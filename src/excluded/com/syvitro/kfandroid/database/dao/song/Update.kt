package com.syvitro.kfandroid.database.dao.song

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun KaraokeDao_Impl.update(
    songs: Collection<*>,
    transaction: suspend () -> Unit,
) {
    // The transaction block is passed through, not run here, so when it runs is left to the
    // inherited implementation.
    superUpdateSongs(songs, transaction)
}
