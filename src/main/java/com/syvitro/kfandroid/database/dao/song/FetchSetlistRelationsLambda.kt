/*
 * Binds a SongDao and SQLite connection so loadSetlists can be passed around as a function taking
 * only the String-keyed setlist map.
 */
package com.syvitro.kfandroid.database.dao.song

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import unnamed.SetlistEntity

internal class FetchSetlistRelationsLambda(private val dao: SongDao, private val connection: SQLiteConnection) : (ArrayMap<String, MutableList<SetlistEntity>>) -> Unit {
    override fun invoke(map: ArrayMap<String, MutableList<SetlistEntity>>) = dao.loadSetlists(connection, map)
}
