/*
 * Room access to the queue table: it reads rows ordered by position, inserts rows, deletes all
 * rows, and replaces the whole queue.
 */
package com.syvitro.kfandroid.core.queue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class QueueDao {
    @Query("SELECT * FROM queue ORDER BY queue.position")
    abstract suspend fun getQueue() : List<QueueDbEntry>

    @Insert
    abstract suspend fun insert(entry : List<QueueDbEntry>)

    @Query("DELETE from queue")
    abstract suspend fun clear()

    /**
     * Clear and insert run in one transaction, so a failing insert rolls back and leaves the old
     * queue in place.
     */
    @Transaction
    open suspend fun setQueue(queue : List<QueueDbEntry>){
        clear()
        insert(queue)
    }
}
