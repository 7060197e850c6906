/*
 * Room queries that store, wipe and read recent search queries.
 */
package com.syvitro.kfandroid.core.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchHistoryDao {
    @Insert
    suspend fun insert(req: SearchHistory)

    @Query("DELETE FROM searchhistory")
    suspend fun clearHistory()

    /**
     * DISTINCT works on the query text, so a repeated search appears once, newest first, ten by
     * default.
     */
    @Query("SELECT DISTINCT `query` FROM searchhistory ORDER BY date  DESC LIMIT :limit")
    suspend fun getLastRequests(limit: Int = 10): List<String>
}
