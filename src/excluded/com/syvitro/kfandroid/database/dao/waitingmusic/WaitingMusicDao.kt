/*
 * Reads and writes WaitingMusicItem rows through Room, with lists and a Flow ordered by rowid, a
 * row count, and a transactional upsert that edits an item in place.
 */
package com.syvitro.kfandroid.database.dao.waitingmusic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import waitingmusic.WaitingMusicItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WaitingMusicDao {

    @Query("SELECT * FROM waitingmusicitem WHERE id=:id")
    abstract suspend fun findById(id: String): WaitingMusicItem?

    @Query("SELECT * FROM waitingmusicitem ORDER BY rowid ASC")
    abstract suspend fun getAll(): List<WaitingMusicItem>

    @Query("SELECT * FROM waitingmusicitem ORDER BY rowid ASC")
    abstract fun observeAll(): Flow<List<WaitingMusicItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(item: WaitingMusicItem)

    @Query("SELECT COUNT(*) FROM waitingmusicitem")
    abstract suspend fun count(): Int

    @Transaction
    open suspend fun upsert(id: String, block: (WaitingMusicItem) -> Unit): WaitingMusicItem {
        // Runs block on the stored item, or on a new WaitingMusicItem(id) when none exists, then
        // writes it with REPLACE and returns the edited item.
        return findById(id)?.also(block)?.also { insert(it) } ?: WaitingMusicItem(id).also(block).also { insert(it) }
    }
}
