package com.syvitro.kfandroid.database.dao.setlist

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.Setlist

/**
 * Room DAO for the setlists table, whose connected sessions are stored as one converted text
 * column.
 */
class SetlistDao_Impl(__db: RoomDatabase) {
    private val __db: RoomDatabase

    private val __convertersConverters: Converters = Converters()

    private val __insertAdapterOfSetlist: EntityInsertAdapter<Setlist>

    init {
        this.__db = __db
        this.__insertAdapterOfSetlist = object : EntityInsertAdapter<Setlist>() {
            public override fun createQuery(): String {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new row id; any other id
                // replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `setlists` (`id`,`connectedSessions`) VALUES (nullif(?, 0),?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: Setlist) {
                statement.bindLong(1, entity.id.toLong())
                val _tmp: String = this@SetlistDao_Impl.__convertersConverters
                    .fromListOfStrings(entity.connectedSessions)
                statement.bindText(2, _tmp)
            }
        }
    }

    public suspend fun deleteAllSetlists() {
        performInTransactionSuspending(this.__db) {
            // A single delete wrapped in a transaction; an empty table stays empty without error.
            performSuspending(this.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM setlists")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    public suspend fun insert(setlist: Setlist) {
        performInTransactionSuspending(this.__db) {
            insertInTransaction(this@SetlistDao_Impl, setlist)
        }
    }

    public suspend fun deleteSetlists(ids: ArrayList<Int>) {
        performInTransactionSuspending(this.__db) {
            deleteSetlistsInTransaction(this@SetlistDao_Impl, ids)
        }
    }

    /**
     * Read-modify-write runs in one transaction so no other write can land between the read and
     * the update.
     */
    public suspend fun update(setlistId: Int, transform: suspend (List<String>) -> List<String>): List<String> {
        return performInTransactionSuspending(this.__db) {
            updateInTransaction(this@SetlistDao_Impl, setlistId, transform)
        }
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }

        @JvmStatic
        public suspend fun insertInTransaction(dao: SetlistDao_Impl, setlist: Setlist) {
            performSuspending(dao.__db, false, true) { _connection ->
                dao.__insertAdapterOfSetlist.insert(_connection, setlist)
            }
        }

        @JvmStatic
        public suspend fun deleteSetlistsInTransaction(dao: SetlistDao_Impl, ids: ArrayList<Int>) {
            // The ids are serialized to text so a single parameter can carry any number of them;
            // json_each expands it inside SQL, e.g. three ids delete up to three rows.
            val _tmp: String = dao.__convertersConverters.fromListOfInts(ids)
            performSuspending(dao.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement =
                    _connection.prepare("DELETE FROM setlists WHERE id in (SELECT value FROM json_each(?))")
                try {
                    _stmt.bindText(1, _tmp)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }

        // Reads the setlist's sessions, applies the transform and writes the result back
        @JvmStatic
        public suspend fun updateInTransaction(
            dao: SetlistDao_Impl,
            setlistId: Int,
            transform: suspend (List<String>) -> List<String>
        ): List<String> {
            val current: List<String> = performSuspending(dao.__db, true, false) { _connection ->
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT connectedSessions FROM setlists WHERE id = ?")
                try {
                    _stmt.bindLong(1, setlistId.toLong())
                    if (_stmt.step()) {
                        // A missing row yields an empty list rather than an error, so the
                        // transform always receives a list.
                        dao.__convertersConverters.toListOfStrings(_stmt.getText(0))
                    } else {
                        emptyList()
                    }
                } finally {
                    _stmt.close()
                }
            }
            // The transform runs inside the transaction; if it throws, nothing is written.
            val sessions: List<String> = transform(current)
            val _tmp: String = dao.__convertersConverters.fromListOfStrings(sessions)
            performSuspending(dao.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement =
                    _connection.prepare("UPDATE setlists SET connectedSessions = ? WHERE id = ?")
                try {
                    _stmt.bindText(1, _tmp)
                    _stmt.bindLong(2, setlistId.toLong())
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            return sessions
        }
    }
}
