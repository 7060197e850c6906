/*
 * Keeps a list of session files, each with a type, name, link, size and md5, in the Session_file
 * table and reads them back filtered by type. Writes go through one INSERT OR REPLACE adapter that
 * turns the type into text with the shared Converters instance. getFilesByType binds its filter
 * the same way but rebuilds the type with SessionFileType.valueOf, so reads work only while the
 * converter stores the enum name. clearAndInsert runs the delete, the UNKNOWN filter and the
 * insert in one transaction, while insertFiles and deleteAllFiles each run on their own.
 */
package com.syvitro.kfandroid.database.dao.session

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.data.model.session.SessionFileType
import timber.log.Timber
import unnamed.SessionFile

/**
 * Room DAO for the Session_file table; every write replaces the whole table.
 */
class SessionFileDao_Impl(__db: RoomDatabase) : SessionFileDao() {
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR REPLACE, so a file that clashes with an existing key overwrites that row
     * instead of failing the batch.
     */
    private val __insertAdapterOfSessionFile: EntityInsertAdapter<SessionFile>

    /**
     * A single instance serves both row binding and the query filter, so both sides produce the
     * same text for a type.
     */
    private val __converters: Converters = Converters()

    init {
        this.__db = __db
        this.__insertAdapterOfSessionFile = object : EntityInsertAdapter<SessionFile>() {
            public override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `Session_file` (`type`,`name`,`link`,`filesize`,`md5`) VALUES (?,?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: SessionFile) {
                val _tmp: String = this@SessionFileDao_Impl.__converters.fromSessionFileType(
                    entity.type
                )
                statement.bindText(1, _tmp)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.link)
                // filesize is widened to a long here and narrowed back with toInt when read.
                statement.bindLong(4, entity.filesize.toLong())
                statement.bindText(5, entity.md5)
            }
        }
    }

    /**
     * Appends to what is already stored and, unlike clearAndInsert, keeps files of type UNKNOWN.
     */
    public override suspend fun insertFiles(files: ArrayList<SessionFile>) {
        performSuspending(this.__db, false, true) { _connection ->
            this.__insertAdapterOfSessionFile.insert(_connection, files)
        }
    }

    /**
     * The files of one type; the type is bound by the name the converter stores.
     */
    public override suspend fun getFilesByType(type: SessionFileType): List<SessionFile> {
        // The converter runs before the database call, so a conversion failure happens without
        // opening a connection.
        val _tmp: String = this.__converters.fromSessionFileType(type)
        return performSuspending(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Session_file WHERE type = ?")
            try {
                _stmt.bindText(1, _tmp)
                // Columns are found by name, so the column order of SELECT * does not matter; a
                // missing column throws.
                val _typeIndex: Int = getColumnIndexOrThrow(_stmt, "type")
                val _nameIndex: Int = getColumnIndexOrThrow(_stmt, "name")
                val _linkIndex: Int = getColumnIndexOrThrow(_stmt, "link")
                val _filesizeIndex: Int = getColumnIndexOrThrow(_stmt, "filesize")
                val _md5Index: Int = getColumnIndexOrThrow(_stmt, "md5")
                val _result: MutableList<SessionFile> = ArrayList()
                // Returns an empty list when no row has the type.
                while (_stmt.step()) {
                    _result.add(
                        SessionFile(
                            SessionFileType.valueOf(_stmt.getText(_typeIndex)),
                            _stmt.getText(_nameIndex),
                            _stmt.getText(_linkIndex),
                            _stmt.getLong(_filesizeIndex).toInt(),
                            _stmt.getText(_md5Index)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears every stored file whatever its type.
     */
    public override suspend fun deleteAllFiles() {
        performSuspending(this.__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Session_file")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun clearAndInsert(files: List<SessionFile>) {
        // If the insert fails, the delete is rolled back too, leaving the previous files in place.
        performInTransactionSuspending(this.__db) {
            clearAndInsertInTransaction(this@SessionFileDao_Impl, files)
        }
    }

    public companion object {
        // Empties the table, then stores every file whose type is known
        @JvmStatic
        public suspend fun clearAndInsertInTransaction(dao: SessionFileDao_Impl, files: List<SessionFile>) {
            // Logs the full list, links and md5 values included, at debug level through Timber.
            Timber.Forest.d("Saving files $files")
            performSuspending(dao.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Session_file")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            val filteredFiles: ArrayList<SessionFile> = ArrayList<SessionFile>()
            for (file: SessionFile in files) {
                // Enum constants are single instances, so this identity comparison acts as
                // equality. Of three files where one is UNKNOWN, two are stored.
                if (file.type !== SessionFileType.UNKNOWN) {
                    filteredFiles.add(file)
                }
            }
            // An empty or all-UNKNOWN input leaves the table empty after the delete.
            performSuspending(dao.__db, false, true) { _connection ->
                dao.__insertAdapterOfSessionFile.insert(_connection, filteredFiles)
            }
        }
    }
}
