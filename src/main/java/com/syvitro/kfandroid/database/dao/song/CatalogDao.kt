package com.syvitro.kfandroid.database.dao.song

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syvitro.kfandroid.data.model.song.SongId
import unnamed.CatalogEntry
import unnamed.SongEntityWithRelations

@Dao
abstract class CatalogDao {
    @Query("SELECT song_id FROM Catalog")
    abstract suspend fun getAllSongIds(): List<SongId>

    /**
     * The stored songs that are no longer part of the catalog, with their relations.
     */
    @Transaction
    @Query("""
        SELECT * FROM Song 
        WHERE song_id NOT IN (SELECT song_id FROM Catalog)
    """)
    abstract suspend fun getAllSongEntities(): List<SongEntityWithRelations>

    @Query("""
        SELECT * FROM Catalog ORDER BY ranking
    """)
    abstract suspend fun getAllCatalogEntries(): List<CatalogEntry>

    /**
     * The first count entries of the catalog order.
     */
    @Query("SELECT * FROM Catalog ORDER BY ranking LIMIT :count")
    abstract suspend fun getTopEntries(count: Int): List<CatalogEntry>

    /**
     * A row whose song id is already stored replaces it, so of two duplicates the last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(songs: List<CatalogEntry>)

    @Query("DELETE FROM Catalog")
    abstract suspend fun clear()

    /**
     * Clearing and inserting run in one transaction, so a failed insert rolls back the clear and
     * readers never see an empty table.
     */
    @Transaction
    open suspend fun clearAndRefresh(newSongs : List<CatalogEntry>) {
        clear()
        insertAll(newSongs)
    }
}
