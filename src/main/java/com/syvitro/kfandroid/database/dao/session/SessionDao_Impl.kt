/*
 * Persists the current session as a row of the Session table and reads it back through Room's
 * SQLite driver API. Writes use one INSERT OR REPLACE adapter that flattens a KFSession, including
 * its optional affiliate and device, into twenty positional columns. getSession and observeSession
 * rebuild the object from the same positions, so the insert query, bind and both readers must
 * change together. prepareSession and insertSession each run on their own, while updateSession
 * runs the delete and the optional insert in one transaction so they commit or roll back together.
 * observeSession re-runs its query whenever Room reports that the Session table changed.
 */
package com.syvitro.kfandroid.database.dao.session

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.LogoMode
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the Session table, which holds at most one row when written only through
 * updateSession.
 */
class SessionDao_Impl(__db: RoomDatabase) : SessionDao() {
    /**
     * Database that every call here runs against; the companion function reaches it through its
     * dao argument because it is static.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and shared by insertSession and updateSessionInTransaction, so both write
     * the same column mapping.
     */
    private val __insertAdapterOfKFSession: EntityInsertAdapter<KFSession>

    init {
        this.__db = __db
        this.__insertAdapterOfKFSession = object : EntityInsertAdapter<KFSession>() {
            public override fun createQuery(): String {
                // A row that clashes with an existing key is replaced instead of raising a
                // conflict error. The column list fixes the parameter positions that bind fills:
                // position 1 is userId and position 20 is device_name.
                return "INSERT OR REPLACE INTO `Session` (`userId`,`version`,`key`,`plan`,`subscriptionCaption`,`userLogin`,`explicitType`,`displayLogo`,`hideCommunity`,`isPro`,`isBusiness`,`offlineLimit`,`imageUrlSchema`,`isAdmin`,`userProfileId`,`userProfileName`,`affiliate_id`,`affiliate_name`,`device_id`,`device_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Binding is purely positional, and property names do not match column names
            // (sessionName goes to subscriptionCaption, token to imageUrlSchema). Any change here
            // must be mirrored in the readers at the same columns, whose indices start at 0 where
            // these positions start at 1.
            public override fun bind(statement: SQLiteStatement, entity: KFSession) {
                statement.bindLong(1, entity.userId.toLong())
                statement.bindLong(2, entity.version.toLong())
                bindNullableText(statement, 3, entity.key)
                statement.bindLong(4, entity.plan.toLong())
                bindNullableText(statement, 5, entity.sessionName)
                bindNullableText(statement, 6, entity.userLogin)
                statement.bindLong(7, entity.accountType.toLong())
                // The logo mode is stored by enum name.
                bindNullableText(statement, 8, entity.logoMode?.name)
                // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
                statement.bindLong(9, if (entity.hasPrivileges) 1L else 0L)
                statement.bindLong(10, if (entity.isSubscriber) 1L else 0L)
                statement.bindLong(11, if (entity.isVerified) 1L else 0L)
                statement.bindLong(12, entity.flags.toLong())
                // token is bound with bindText and no null check, and getSession reads column 12
                // without an isNull check either.
                statement.bindText(13, entity.token)
                statement.bindLong(14, if (entity.isActive) 1L else 0L)
                statement.bindLong(15, entity.status.toLong())
                bindNullableText(statement, 16, entity.sessionId)
                // Affiliate and device each fill their two columns together, or leave both null.
                val affiliate: Affiliate? = entity.affiliate
                if (affiliate != null) {
                    statement.bindLong(17, affiliate.id.toLong())
                    statement.bindText(18, affiliate.name)
                } else {
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                val device: Device? = entity.device
                if (device != null) {
                    statement.bindLong(19, device.id.toLong())
                    statement.bindText(20, device.name)
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
            }
        }
    }

    /**
     * Runs writable inside its own transaction. Afterwards getSession returns null and
     * observeSession emits null until a session is inserted again.
     */
    public override suspend fun prepareSession() {
        performSuspending(this.__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Session")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Does not clear the table first, so a stored row is replaced only when the new one clashes on
     * a key. Otherwise the table gains a row, and LIMIT 1 picks one of them.
     */
    public override suspend fun insertSession(session: KFSession) {
        performSuspending(this.__db, false, true) { _connection ->
            this.__insertAdapterOfKFSession.insert(_connection, session)
        }
    }

    public override suspend fun getSession(): KFSession? {
        // Read-only and outside a transaction. Indices are zero-based here, so column 0 is userId,
        // which bind fills at position 1.
        return performSuspending(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Session LIMIT 1")
            try {
                if (_stmt.step()) {
                    // The constructor takes its arguments in a different order from the columns:
                    // affiliate (indices 16, 17) and device (18, 19) come before indices 13 to 15.
                    // An affiliate or device is rebuilt unless both of its columns are NULL, which
                    // matches bind writing both or neither.
                    KFSession(
                        _stmt.getLong(0).toInt(),
                        _stmt.getLong(1).toInt(),
                        if (_stmt.isNull(2)) null else _stmt.getText(2),
                        _stmt.getLong(3).toInt(),
                        if (_stmt.isNull(4)) null else _stmt.getText(4),
                        if (_stmt.isNull(5)) null else _stmt.getText(5),
                        _stmt.getLong(6).toInt(),
                        if (_stmt.isNull(7)) null else LogoMode.valueOf(_stmt.getText(7)),
                        _stmt.getLong(8) != 0L,
                        _stmt.getLong(9) != 0L,
                        _stmt.getLong(10) != 0L,
                        _stmt.getLong(11).toInt(),
                        _stmt.getText(12),
                        if (_stmt.isNull(16) && _stmt.isNull(17)) null else Affiliate(_stmt.getLong(16).toInt(), _stmt.getText(17)),
                        if (_stmt.isNull(18) && _stmt.isNull(19)) null else Device(_stmt.getLong(18).toInt(), _stmt.getText(19)),
                        _stmt.getLong(13) != 0L,
                        _stmt.getLong(14).toInt(),
                        if (_stmt.isNull(15)) null else _stmt.getText(15)
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The row getSession reads, read again whenever the Session table changes.
     */
    public override fun observeSession(): Flow<KFSession?> {
        // Uses the same row mapping as getSession, and the false argument keeps the query out of a
        // transaction. An empty table emits null, for example right after prepareSession.
        return createFlow(this.__db, false, arrayOf("Session")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Session LIMIT 1")
            try {
                if (_stmt.step()) {
                    KFSession(
                        _stmt.getLong(0).toInt(),
                        _stmt.getLong(1).toInt(),
                        if (_stmt.isNull(2)) null else _stmt.getText(2),
                        _stmt.getLong(3).toInt(),
                        if (_stmt.isNull(4)) null else _stmt.getText(4),
                        if (_stmt.isNull(5)) null else _stmt.getText(5),
                        _stmt.getLong(6).toInt(),
                        if (_stmt.isNull(7)) null else LogoMode.valueOf(_stmt.getText(7)),
                        _stmt.getLong(8) != 0L,
                        _stmt.getLong(9) != 0L,
                        _stmt.getLong(10) != 0L,
                        _stmt.getLong(11).toInt(),
                        _stmt.getText(12),
                        if (_stmt.isNull(16) && _stmt.isNull(17)) null else Affiliate(_stmt.getLong(16).toInt(), _stmt.getText(17)),
                        if (_stmt.isNull(18) && _stmt.isNull(19)) null else Device(_stmt.getLong(18).toInt(), _stmt.getText(19)),
                        _stmt.getLong(13) != 0L,
                        _stmt.getLong(14).toInt(),
                        if (_stmt.isNull(15)) null else _stmt.getText(15)
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun updateSession(session: KFSession?) {
        // Both steps share one transaction, so a failed insert also undoes the delete and the
        // previous row stays. Passing null only clears the table.
        performInTransactionSuspending(this.__db) {
            updateSessionInTransaction(this@SessionDao_Impl, session)
        }
    }

    public companion object {
        /**
         * Writes SQL NULL for a null string, so the readers can detect it with isNull instead of
         * receiving text.
         */
        private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) {
                statement.bindNull(index)
            } else {
                statement.bindText(index, value)
            }
        }

        // Clears the Session table, then stores the given session if there is one
        @JvmStatic
        public suspend fun updateSessionInTransaction(dao: SessionDao_Impl, session: KFSession?) {
            // When called from updateSession, these calls run inside its transaction. The delete
            // must come first so that the insert leaves exactly one row.
            performSuspending(dao.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Session")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // With a null session, the table stays empty after the delete.
            if (session != null) {
                performSuspending(dao.__db, false, true) { _connection ->
                    dao.__insertAdapterOfKFSession.insert(_connection, session)
                }
            }
        }
    }
}
