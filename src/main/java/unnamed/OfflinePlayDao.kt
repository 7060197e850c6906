package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import java.util.Date

/**
 * DAO of the Offline_play table: the plays stored while a notification could not be sent, kept in
 * insertion (rowid) order until they are delivered. Built once per database by DaoFactory
 * (index 4); its methods are the ones NotificationManager calls on its offline store.
 */
class OfflinePlayDao(@JvmField val db: RoomDatabase) {
    // INSERT OR REPLACE: a second play of the same song and mod replaces the first.
    @Suppress("UNCHECKED_CAST")
    private val insertAdapter = MultiEntityInsertionAdapter(10) as EntityInsertAdapter<OfflinePlay>

    suspend fun insert(play: OfflinePlay) {
        performSuspending(db, false, true) { connection ->
            insertAdapter.insert(connection, play)
        }
    }

    suspend fun loadOfflineNotifications(): List<OfflinePlay> =
        performSuspending(db, true, false) { connection ->
            // ORDER BY rowid returns plays in insertion order.
            val statement = connection.prepare("SELECT * FROM offline_play ORDER BY rowid")
            try {
                val songidIndex = getColumnIndexOrThrow(statement, "songid")
                val modIdIndex = getColumnIndexOrThrow(statement, "modId")
                val dateIndex = getColumnIndexOrThrow(statement, "date")
                val result = ArrayList<OfflinePlay>()
                while (statement.step()) {
                    // The date field is non-null, so a NULL date column fails the read.
                    if (statement.isNull(dateIndex)) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    }
                    result.add(
                        OfflinePlay(
                            statement.getLong(songidIndex).toInt(),
                            statement.getLong(modIdIndex).toInt(),
                            Date(statement.getLong(dateIndex))
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }

    suspend fun deleteAllOfflineNotifications() {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM offline_play")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Removes the [count] oldest rows by rowid, the ones sent first. A negative count means no
     * limit in SQLite, so it would clear the table.
     */
    suspend fun deleteSent(count: Int) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM offline_play WHERE rowid IN (SELECT rowid FROM offline_play ORDER BY rowid LIMIT ?)")
            try {
                statement.bindLong(1, count.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
