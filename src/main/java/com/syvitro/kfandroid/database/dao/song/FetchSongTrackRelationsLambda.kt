/*
 * Holds a SongDao and SQLite connection so that invoking it with a String-keyed map of
 * SongTrackEntity lists calls loadSongTracks.
 */
package com.syvitro.kfandroid.database.dao.song

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.model.song.SongTrackEntity

internal class FetchSongTrackRelationsLambda(private val dao: SongDao, private val connection: SQLiteConnection) : (ArrayMap<String, MutableList<SongTrackEntity>>) -> Unit {
    override fun invoke(map: ArrayMap<String, MutableList<SongTrackEntity>>) = dao.loadSongTracks(connection, map)
}
