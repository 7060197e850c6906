package com.syvitro.kfandroid.database.dao.session

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.data.model.session.KFSession

/**
 * Room DAO for the sessions table, which holds at most one row when written only through
 * updateSession.
 */
class SessionDao_Impl(__db: RoomDatabase) {
    private val __db: RoomDatabase

    private val __insertAdapterOfKFSession: EntityInsertAdapter<KFSession>

    init {
        this.__db = __db
        this.__insertAdapterOfKFSession = object : EntityInsertAdapter<KFSession>() {
            public override fun createQuery(): String {
                // REPLACE means a row with a clashing key is overwritten instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `sessions` (`folderName`,`creationDate`,`hardware`,`sessionfileName`,`note`) VALUES (?,?,?,?,?)"
            }

            // Bind indexes are 1-based and follow the column order in createQuery.
            public override fun bind(statement: SQLiteStatement, entity: KFSession) {
                statement.bindText(1, entity.folderName)
                statement.bindLong(2, entity.creationDate)
                statement.bindText(3, entity.hardware)
                statement.bindLong(4, entity.sessionfileName)
                statement.bindText(5, entity.note)
            }
        }
    }

    /**
     * Returns whichever row SQLite yields first, or null when the table is empty.
     */
    public suspend fun getSession(): KFSession? {
        // Read-only, non-transactional access; the flags differ from the writes below.
        return performSuspending(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM sessions LIMIT 1")
            try {
                if (_stmt.step()) {
                    // Column indexes assume SELECT * returns the columns in the table's declared
                    // order.
                    KFSession(
                        _stmt.getText(0),
                        _stmt.getLong(1),
                        _stmt.getText(2),
                        _stmt.getLong(3),
                        _stmt.getText(4)
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    public suspend fun updateSession(session: KFSession?) {
        // Wrapping delete and insert in one transaction keeps readers from seeing an empty table
        // between the two steps.
        performInTransactionSuspending(this.__db) {
            updateSessionInTransaction(this@SessionDao_Impl, session)
        }
    }

    public companion object {
        // Clears the sessions table, then stores the given session if there is one
        @JvmStatic
        public suspend fun updateSessionInTransaction(dao: SessionDao_Impl, session: KFSession?) {
            performSuspending(dao.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sessions")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // A null session leaves the table empty, so getSession then returns null.
            if (session != null) {
                performSuspending(dao.__db, false, true) { _connection ->
                    dao.__insertAdapterOfKFSession.insert(_connection, session)
                }
            }
        }
    }
}
