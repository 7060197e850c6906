package com.syvitro.kfandroid.database.dao.song

import java.util.ArrayList

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun KaraokeDao_Impl.deleteSongsIds(ids: ArrayList<Int>) {
    // Delegates to the inherited implementation, so any behaviour the override adds on top is
    // skipped here.
    superDeleteSongsIds(ids)
}
