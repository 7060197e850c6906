package com.syvitro.kfandroid.database.dao.song

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.data.model.song.SongId
import unnamed.CatalogEntry
import unnamed.Converters
import unnamed.MultiEntityInsertionAdapter
import unnamed.SongEntityWithRelations

/**
 * Implementation of CatalogDao over the Catalog table, written as Room generates it. Songs and
 * their relations are read the way SongDao reads them.
 */
@Suppress("UNCHECKED_CAST")
class CatalogDao_Impl(
    val database: RoomDatabase,
) : CatalogDao() {
    // INSERT OR REPLACE into Catalog.
    private val insertAdapterOfCatalogEntry: EntityInsertAdapter<CatalogEntry> =
        MultiEntityInsertionAdapter(1) as EntityInsertAdapter<CatalogEntry>
    private val songDao = SongDao_Impl(database)

    override suspend fun getAllSongIds(): List<SongId> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT song_id FROM Catalog")
            try {
                val result = ArrayList<SongId>()
                while (statement.step()) {
                    // A row whose song id cannot be read is left out.
                    Converters.parseSongId(if (statement.isNull(0)) null else statement.getText(0))?.let { result.add(it) }
                }
                result
            } finally {
                statement.close()
            }
        }

    override suspend fun getAllSongEntities(): List<SongEntityWithRelations> =
        performSuspending(database, true, true) { connection ->
            songDao.querySongsWithRelations(connection, "SELECT * FROM Song WHERE song_id NOT IN (SELECT song_id FROM Catalog)", emptyList())
        }

    override suspend fun getAllCatalogEntries(): List<CatalogEntry> =
        performSuspending(database, true, false) { connection -> queryEntries(connection, "SELECT * FROM Catalog ORDER BY ranking", null) }

    override suspend fun getTopEntries(count: Int): List<CatalogEntry> =
        performSuspending(database, true, false) { connection -> queryEntries(connection, "SELECT * FROM Catalog ORDER BY ranking LIMIT ?", count) }

    override suspend fun insertAll(songs: List<CatalogEntry>) {
        performSuspending(database, false, true) { connection -> insertAdapterOfCatalogEntry.insert(connection, songs) }
    }

    override suspend fun clear() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM Catalog")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun clearAndRefresh(newSongs: List<CatalogEntry>) {
        performInTransactionSuspending(database) { super.clearAndRefresh(newSongs) }
    }

    /**
     * Reads Catalog rows; a limit, when given, is bound to the first placeholder.
     */
    private fun queryEntries(connection: SQLiteConnection, sql: String, limit: Int?): List<CatalogEntry> {
        val statement = connection.prepare(sql)
        try {
            if (limit != null) {
                statement.bindLong(1, limit.toLong())
            }
            val songIdIndex = getColumnIndexOrThrow(statement, "song_id")
            val metaIndex = getColumnIndexOrThrow(statement, "meta")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val rankingIndex = getColumnIndexOrThrow(statement, "ranking")
            val result = ArrayList<CatalogEntry>()
            while (statement.step()) {
                val songId = Converters.parseSongId(statement.getText(songIdIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                result.add(CatalogEntry(songId, statement.getText(metaIndex), statement.getText(contentIndex), statement.getLong(rankingIndex).toInt()))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
