/*
 * Wraps the queue-changing methods of the base QueueDao so that each one runs inside a suspending
 * Room transaction on the database passed to the constructor. Each override opens the transaction,
 * calls the superclass body and returns its result. Room commits when the block finishes and rolls
 * back if it throws.
 */
package com.syvitro.kfandroid.database.dao.queue

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.syvitro.kfandroid.`data`.model.song.SongOptions
import unnamed.QueueEntryEntity

// Each transactional queue operation runs the base implementation inside a database transaction.
public class QueueDao_Impl(
  __db: RoomDatabase,
) : QueueDao(__db) {
  /**
   * Holds the same database that was handed to the base class, so every wrapper opens its
   * transaction on the database the base DAO was built with.
   */
  private val __db: RoomDatabase = __db

  /**
   * Inserting several entries, optionally at a position or replacing the queue, runs as one
   * transaction, so a failure part way leaves the queue as it was rather than half filled.
   */
  public override suspend fun insertItems(
    items: List<QueueEntryEntity>,
    insertAt: Int?,
    replace: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.insertItems(items, insertAt, replace)
  }

  /**
   * Any exception from the base body rolls back all the writes it made before rethrowing.
   */
  public override suspend fun clearFirstItem(): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.clearFirstItem()
  }

  public override suspend fun updateOptionsById(id: Int, options: SongOptions): Unit =
      performInTransactionSuspending(__db) {
    super@QueueDao_Impl.updateOptionsById(id, options)
  }

  /**
   * Moves by index and moves by id are wrapped the same way.
   */
  public override suspend fun move(from: Int, to: Int): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.move(from, to)
  }

  public override suspend fun moveById(fromId: Int, toId: Int): Unit =
      performInTransactionSuspending(__db) {
    super@QueueDao_Impl.moveById(fromId, toId)
  }

  public override suspend fun replaceFirst(songId: Int): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.replaceFirst(songId)
  }

  public override suspend fun replaceFirstById(songId: Int): Unit =
      performInTransactionSuspending(__db) {
    super@QueueDao_Impl.replaceFirstById(songId)
  }

  public override suspend fun setPositions(): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.setPositions()
  }

  public override suspend fun remove(index: Int): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.remove(index)
  }

  public override suspend fun removeEntry(id: Int): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.removeEntry(id)
  }

  /**
   * The Int from the base method is passed out of the transaction block unchanged.
   */
  public override suspend fun removeExplicitSongsAndQuiz(): Int =
      performInTransactionSuspending(__db) {
    super@QueueDao_Impl.removeExplicitSongsAndQuiz()
  }
}
