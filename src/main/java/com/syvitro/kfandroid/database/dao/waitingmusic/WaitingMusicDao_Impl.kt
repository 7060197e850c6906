/*
 * Keeps per-key download records in the waiting_music table. upsert does a read-modify-write
 * inside one transaction. It reads the row for a key, or starts from an empty record if there is
 * none, and hands it to the caller's block. It then writes the result back through the insert
 * adapter, which replaces any conflicting row. A delete adapter that matches rows by key alone is
 * also kept.
 */
package com.syvitro.kfandroid.database.dao.waitingmusic

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import unnamed.WaitingMusic

class WaitingMusicDao_Impl(val db: RoomDatabase) {
    /**
     * INSERT OR REPLACE overwrites a conflicting row instead of failing, so the write-back in
     * upsertInTransaction works for both new and existing keys.
     */
    val __insertAdapterOfWaitingMusic: EntityInsertAdapter<WaitingMusic> = object : EntityInsertAdapter<WaitingMusic>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `waiting_music` (`key`,`pack`,`path`,`attempts`,`isDownloading`) VALUES (?,?,?,?,?)"

        override fun bind(_stmt: SQLiteStatement, entity: WaitingMusic) {
            _stmt.bindText(1, entity.key)
            // A null pack or path is bound as SQL NULL rather than as text; isDownloading is
            // stored as 1 or 0.
            val pack: String? = entity.pack
            if (pack == null) {
                _stmt.bindNull(2)
            } else {
                _stmt.bindText(2, pack)
            }
            val path: String? = entity.path
            if (path == null) {
                _stmt.bindNull(3)
            } else {
                _stmt.bindText(3, path)
            }
            _stmt.bindLong(4, entity.attempts.toLong())
            val tmp: Int = if (entity.isDownloading) 1 else 0
            _stmt.bindLong(5, tmp.toLong())
        }
    }

    val __deleteAdapterOfWaitingMusic: EntityDeleteOrUpdateAdapter<WaitingMusic> = object : EntityDeleteOrUpdateAdapter<WaitingMusic>() {
        override fun createQuery(): String = "DELETE FROM `waiting_music` WHERE `key` = ?"

        override fun bind(_stmt: SQLiteStatement, entity: WaitingMusic) {
            _stmt.bindText(1, entity.key)
        }
    }

    suspend fun upsert(key: String, block: (WaitingMusic) -> Unit): WaitingMusic {
        // The read and the write-back commit together; if the block or the write throws, the
        // transaction is rolled back.
        return performInTransactionSuspending(db) {
            upsertInTransaction(this, key, block)
        }
    }

    companion object {
        // Loads the row for the key (or a fresh one), lets the caller modify it, then writes it back.
        @JvmStatic
        suspend fun upsertInTransaction(dao: WaitingMusicDao_Impl, key: String, block: (WaitingMusic) -> Unit): WaitingMusic {
            // A read-only lookup that does not open a transaction of its own.
            val entity = performSuspending(dao.db, true, false) { connection ->
                val _statement = connection.prepare("SELECT DISTINCT * FROM waiting_music WHERE key = ? Limit 1")
                try {
                    _statement.bindText(1, key)
                    val keyIndex = getColumnIndexOrThrow(_statement, "key")
                    val packIndex = getColumnIndexOrThrow(_statement, "pack")
                    val pathIndex = getColumnIndexOrThrow(_statement, "path")
                    val attemptsIndex = getColumnIndexOrThrow(_statement, "attempts")
                    val isDownloadingIndex = getColumnIndexOrThrow(_statement, "isDownloading")
                    // isDownloading reads as true for any nonzero value.
                    if (_statement.step()) {
                        WaitingMusic(
                            _statement.getText(keyIndex),
                            if (_statement.isNull(packIndex)) null else _statement.getText(packIndex),
                            if (_statement.isNull(pathIndex)) null else _statement.getText(pathIndex),
                            _statement.getLong(attemptsIndex).toInt(),
                            _statement.getLong(isDownloadingIndex).toInt() != 0
                        )
                    } else {
                        null
                    }
                } finally {
                    _statement.close()
                }
            } ?: WaitingMusic(key, null, null, 0, false)
            // A missing key yields WaitingMusic(key, null, null, 0, false), so a first call for a
            // key stores 0 attempts unless block changes them. block receives this same object,
            // and its changes are what get written.
            block(entity)
            performSuspending(dao.db, false, true) { connection ->
                dao.__insertAdapterOfWaitingMusic.insert(connection, entity)
            }
            // Returns the same instance that was passed to block and then stored.
            return entity
        }
    }
}
