/*
 * Replaces the stored session files as a set, keeping those of known type, and reads them back by
 * type.
 */
package com.syvitro.kfandroid.database.dao.session

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.syvitro.kfandroid.data.model.session.SessionFileType
import unnamed.SessionFile
import logging.Logger

@Dao
abstract class SessionFileDao {

    @Insert
    abstract suspend fun insertFiles(files: ArrayList<SessionFile>)

    @Query("SELECT * FROM session_files WHERE type = :type")
    abstract suspend fun getFilesByType(type: SessionFileType): List<SessionFile>

    @Transaction
    open suspend fun clearAndInsert(files: List<SessionFile>) {
        Logger.d("Saving files $files")
        deleteAllFiles()
        // Files of UNKNOWN type are dropped before inserting; an empty or all-unknown list leaves
        // the table empty after the delete.
        files.filterNotTo(ArrayList()) { it.type == SessionFileType.UNKNOWN }
            .let { insertFiles(it) }
    }

    @Query("DELETE FROM session_files")
    abstract suspend fun deleteAllFiles()
}
