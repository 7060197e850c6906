/*
 * Room reads and writes KfMetaData rows by id; both calls suspend, so run them from a coroutine.
 * With REPLACE, update inserts a new row or overwrites the whole row that has the same id.
 */
package com.syvitro.kfandroid.core.karaoke

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KfMetaDataDao {
    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM KfMetaData WHERE id LIKE :id LIMIT 1")
    suspend fun get(id: Long): KfMetaData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: KfMetaData)
}
