/*
 * Room DAO that reads and writes waiting-music rows; upsert loads or creates a row by name, lets
 * the caller change it, then writes it back in one transaction.
 */
package com.syvitro.kfandroid.core.waitingMusic

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class WaitingMusicDao {
    /**
     * REPLACE makes a write whose name already exists overwrite that row, which upsert relies on.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun create(music: WaitingMusic)

    @Query("SELECT * from waitingmusic ORDER BY name")
    abstract suspend fun list(): List<WaitingMusic>

    @Query("SELECT * from waitingmusic WHERE selected == 1")
    abstract suspend fun getSelectedMusics(): List<WaitingMusic>

    @Query("SELECT * from waitingmusic WHERE name == :name")
    abstract suspend fun getByName(name: String): WaitingMusic?

    @Query("DELETE from waitingmusic")
    abstract suspend fun clear()

    @Delete
    abstract suspend fun delete(music: WaitingMusic)

    @Transaction
    open suspend fun upsert(name: String, updater: (WaitingMusic) -> Unit): WaitingMusic {
        // A missing name yields a fresh row with default fields, so the updater always receives an
        // object.
        val music = getByName(name) ?: WaitingMusic(name)
        updater(music)
        create(music)
        return music
    }
}
