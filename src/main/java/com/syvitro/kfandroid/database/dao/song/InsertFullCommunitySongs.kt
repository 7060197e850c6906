package com.syvitro.kfandroid.database.dao.song

import androidx.room.util.performSuspending
import java.util.ArrayList
import unnamed.SongData

// Writes the songs on a connection that is not read-only, inside a transaction.
suspend fun SongDao_Impl.insertFullCommunitySongs(songs: ArrayList<SongData>) {
    // The two flags ask for a writable connection and a transaction, so every song is inserted or
    // none are.
    performSuspending(database, false, true) { connection ->
        insertCommunitySongs(connection, songs)
    }
}
