package com.syvitro.kfandroid.database.dao.song

import com.syvitro.kfandroid.data.model.karaoke.SongId
import java.util.ArrayList

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun KaraokeDao_Impl.insertFullSongs(
    songs: ArrayList<*>,
    songIds: ArrayList<SongId>,
    communitySongs: ArrayList<*>,
    songsByLanguage: Map<*, *>,
) {
    // All four collections go to the inherited implementation unchanged, so the order and matching
    // of songs with their ids stay with it.
    superInsertFullSongs(songs, songIds, communitySongs, songsByLanguage)
}
