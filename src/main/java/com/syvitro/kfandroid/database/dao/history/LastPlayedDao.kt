/*
 * A Room DAO over the history table that exposes plays as live flows or one-off suspend lookups,
 * inserts rows while ignoring conflicts, and deletes rows by row id, song id, date cutoff or all
 * at once. Its default methods build on these queries: clearHistoryEntries feeds id batches to
 * deleteBatch, and clearOldestEntries checks count before deleting with deleteBefore.
 */
package com.syvitro.kfandroid.database.dao.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvitro.kfandroid.data.model.history.LastPlayed
import korlibs.time.DateTime
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface LastPlayedDao {
    @Query("SELECT * FROM history")
    fun observeHistory(): Flow<List<LastPlayed>>

    /**
     * The newest row by date, or null when the table is empty.
     */
    @Query("SELECT * FROM history ORDER BY date DESC LIMIT 1")
    suspend fun getLastPlayed(): LastPlayed?

    @Query("SELECT * FROM history WHERE date BETWEEN :start AND :end")
    fun observeBetween(start: Date, end: Date): Flow<List<LastPlayed>>

    @Query("SELECT COUNT(*) FROM history")
    suspend fun count(): Long

    @Query("SELECT * FROM history WHERE id IS :id")
    suspend fun getById(id: Int): LastPlayed?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(history: LastPlayed): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(histories: ArrayList<LastPlayed>)

    /**
     * Matches the row id column, whereas deleteIds matches song_id and removes every play of those
     * songs.
     */
    @Query("DELETE FROM history WHERE id IN (:ids)")
    suspend fun deleteBatch(ids: List<Int>)

    @Query("DELETE FROM history WHERE song_id in (:ids)")
    suspend fun deleteIds(ids: List<Int>)

    /**
     * The comparison is strict, so rows stamped exactly at start are kept.
     */
    @Query("DELETE FROM history WHERE date < :start")
    suspend fun deleteBefore(start: Date)

    @Query("DELETE FROM history")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(history: LastPlayed)

    suspend fun clearHistoryEntries(ids : List<Int>) {
        // Batches of 200 keep each IN list well under SQLite's bound-variable limit. Each batch is
        // removed as row ids.
        ids.chunked(200).forEach { batch ->
            deleteBatch(batch)
        }
    }

    suspend fun clearHistory() = deleteAll()

    // Once the history holds 200 entries, drop everything before midnight three months ago.
    suspend fun clearOldestEntries() {
        // Below the threshold nothing is removed, however old the rows are.
        if(count() < 200) return
        val threeMonthsAgo = DateTime.now().add(-3, 0.0)
        // Rebuilding the date from year, month and day drops the time of day.
        val start = DateTime(threeMonthsAgo.year, threeMonthsAgo.month, threeMonthsAgo.dayOfMonth)
        deleteBefore(Date(start.unixMillisLong))
    }
}
