/*
 * Room access for the playlist table: insertAll swaps the whole table for a new list in one
 * transaction, and the queries read all rows, style rows or the row count.
 */
package com.syvitro.kfandroid.core.playlists

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class PlaylistDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(playlist: Array<Playlist>)

    @Query("DELETE FROM playlist")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun insertAll(playlists: List<Playlist>) {
        deleteAll()
        insert(playlists.toTypedArray())
    }

    @Query("SELECT * FROM playlist")
    abstract suspend fun getAll(): List<Playlist>

    /**
     * LIKE without wildcards matches type 'style' exactly, ignoring ASCII case.
     */
    @Query("SELECT * FROM playlist WHERE type LIKE 'style' ORDER BY title")
    abstract suspend fun getStyles(): List<Playlist>

    @Query("SELECT count(id) FROM playlist")
    abstract suspend fun count(): Long
}
