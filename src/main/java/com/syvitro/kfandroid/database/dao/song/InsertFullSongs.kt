package com.syvitro.kfandroid.database.dao.song

import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity
import java.util.ArrayList
import unnamed.SongData

// Runs the DAO's inherited implementation, bypassing the generated override.
suspend fun SongDao_Impl.insertFullSongs(
    songs: ArrayList<SongData>,
    tracks: ArrayList<SongTrackEntity>,
    notes: ArrayList<SongTrackNoteEntity>,
    mods: ArrayList<SongModEntity>,
    vocalMatchScores: Map<SongId, Int>,
) {
    // All five collections go to the inherited implementation unchanged, so the order and matching
    // of songs with their ids stay with it.
    superInsertFullSongs(songs, tracks, notes, mods, vocalMatchScores)
}
