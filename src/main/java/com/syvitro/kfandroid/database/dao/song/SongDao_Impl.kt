package com.syvitro.kfandroid.database.dao.song

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity
import kotlinx.coroutines.flow.Flow
import unnamed.Converters
import unnamed.DownloadInfo
import unnamed.DownloadItemEntity
import unnamed.EntityUpdateAdapter
import unnamed.MultiEntityInsertionAdapter
import unnamed.QueueEntryEntity
import unnamed.SongData
import unnamed.SongEntity
import unnamed.SongEntityWithRelations

/**
 * Implementation of SongDao over the Song table and its relation tables, written as Room generates
 * it: each query runs on a pooled connection, each transaction method runs the inherited body in
 * one transaction, and each upsert inserts a row and updates it when its key already exists.
 */
@Suppress("UNCHECKED_CAST")
class SongDao_Impl(
    database: RoomDatabase,
) : SongDao(database) {
    // Catalogue columns only, so an update keeps the favorite, last play, vocal match and file
    // columns of a stored song.
    private val upsertAdapterOfSongData: EntityUpsertAdapter<SongData> =
        EntityUpsertAdapter(MultiEntityInsertionAdapter(23) as EntityInsertAdapter<SongData>, EntityUpdateAdapter(19) as EntityDeleteOrUpdateAdapter<SongData>)
    private val upsertAdapterOfSongEntity: EntityUpsertAdapter<SongEntity> =
        EntityUpsertAdapter(MultiEntityInsertionAdapter(24) as EntityInsertAdapter<SongEntity>, EntityUpdateAdapter(20) as EntityDeleteOrUpdateAdapter<SongEntity>)
    private val upsertAdapterOfSongTrackEntity: EntityUpsertAdapter<SongTrackEntity> =
        EntityUpsertAdapter(MultiEntityInsertionAdapter(25) as EntityInsertAdapter<SongTrackEntity>, EntityUpdateAdapter(21) as EntityDeleteOrUpdateAdapter<SongTrackEntity>)
    private val upsertAdapterOfSongTrackNoteEntity: EntityUpsertAdapter<SongTrackNoteEntity> =
        EntityUpsertAdapter(MultiEntityInsertionAdapter(26) as EntityInsertAdapter<SongTrackNoteEntity>, EntityUpdateAdapter(22) as EntityDeleteOrUpdateAdapter<SongTrackNoteEntity>)
    private val upsertAdapterOfSongModEntity: EntityUpsertAdapter<SongModEntity> =
        EntityUpsertAdapter(MultiEntityInsertionAdapter(27) as EntityInsertAdapter<SongModEntity>, EntityUpdateAdapter(18) as EntityDeleteOrUpdateAdapter<SongModEntity>)

    override suspend fun deleteSongsIds(songIds: List<SongId>) {
        performInTransactionSuspending(database) { superDeleteSongsIds(songIds) }
    }

    override suspend fun insertFullCommunitySongs(communitySongs: ArrayList<SongData>) {
        performInTransactionSuspending(database) { super.insertFullCommunitySongs(communitySongs) }
    }

    override suspend fun insertFullSongs(
        songs: ArrayList<SongData>,
        tracks: ArrayList<SongTrackEntity>,
        notes: ArrayList<SongTrackNoteEntity>,
        mods: ArrayList<SongModEntity>,
        lookup: Map<SongId, Int>,
    ) {
        performInTransactionSuspending(database) { superInsertFullSongs(songs, tracks, notes, mods, lookup) }
    }

    override suspend fun updateSong(id: SongId, block: (SongEntity) -> Unit) {
        performInTransactionSuspending(database) { superUpdateSong(id, block) }
    }

    override suspend fun updateSongs(ids: Collection<SongId>, block: (SongEntity) -> Unit) {
        performInTransactionSuspending(database) { superUpdateSongs(ids, block) }
    }

    override suspend fun updateFavorites(favorite: Boolean, songIds: List<SongId>) {
        performInTransactionSuspending(database) { superUpdateFavorites(favorite, songIds) }
    }

    override suspend fun updateLocalSongs(songs: List<SongEntity>) {
        performInTransactionSuspending(database) { superUpdateLocalSongs(songs) }
    }

    // The inherited bodies, for the transaction blocks above.
    suspend fun superDeleteSongsIds(songIds: List<SongId>) = super.deleteSongsIds(songIds)

    suspend fun superInsertFullSongs(
        songs: ArrayList<SongData>,
        tracks: ArrayList<SongTrackEntity>,
        notes: ArrayList<SongTrackNoteEntity>,
        mods: ArrayList<SongModEntity>,
        lookup: Map<SongId, Int>,
    ) = super.insertFullSongs(songs, tracks, notes, mods, lookup)

    suspend fun superUpdateSong(id: SongId, block: (SongEntity) -> Unit) = super.updateSong(id, block)

    suspend fun superUpdateSongs(ids: Collection<SongId>, block: (SongEntity) -> Unit) = super.updateSongs(ids, block)

    suspend fun superUpdateFavorites(favorite: Boolean, songIds: List<SongId>) = super.updateFavorites(favorite, songIds)

    suspend fun superUpdateLocalSongs(songs: List<SongEntity>) = super.updateLocalSongs(songs)

    override suspend fun deleteQueueEntries(songId: SongId) {
        execute("DELETE FROM queue WHERE song_id = ?", listOf(songId))
    }

    override suspend fun deleteDownloadItem(songId: SongId) {
        execute("DELETE FROM download_item WHERE song_id = ?", listOf(songId))
    }

    override suspend fun deleteSongMod(songId: SongId) {
        execute("DELETE FROM song_mod WHERE mod_song_id = ?", listOf(songId))
    }

    override suspend fun deleteSong(songId: SongId) {
        execute("DELETE FROM song WHERE song_id = ?", listOf(songId))
    }

    override suspend fun deleteAllSongTracks(songIds: List<SongId>) {
        execute(inQuery("DELETE FROM song_track WHERE track_song_id IN (", songIds.size), songIds)
    }

    override suspend fun deleteSongMod(songIds: List<SongId>) {
        execute(inQuery("DELETE FROM song_mod WHERE mod_song_id IN (", songIds.size), songIds)
    }

    override suspend fun setFavorite(favorite: Boolean, songIds: List<SongId>) {
        val sql = inQuery("UPDATE Song set favorite = ? WHERE song_id IN (", songIds.size)
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, if (favorite) 1L else 0L)
                bindSongIds(stmt, 2, songIds)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    override suspend fun updateSong(song: SongEntity) {
        performSuspending(database, false, true) { connection -> upsertAdapterOfSongEntity.upsert(connection, song) }
    }

    override suspend fun insertSystemSongs(songs: List<SongData>) {
        performSuspending(database, false, true) { connection -> insertCommunitySongs(connection, songs) }
    }

    /**
     * Upserts the catalogue data of the songs on the given connection.
     */
    fun insertCommunitySongs(connection: SQLiteConnection, songs: List<SongData>) {
        upsertAdapterOfSongData.upsert(connection, songs)
    }

    override suspend fun insertSongTracks(tracks: List<SongTrackEntity>) {
        performSuspending(database, false, true) { connection -> upsertAdapterOfSongTrackEntity.upsert(connection, tracks) }
    }

    override suspend fun insertSongTrackNotes(notes: List<SongTrackNoteEntity>) {
        performSuspending(database, false, true) { connection -> upsertAdapterOfSongTrackNoteEntity.upsert(connection, notes) }
    }

    override suspend fun insertSongMods(mods: List<SongModEntity>) {
        performSuspending(database, false, true) { connection -> upsertAdapterOfSongModEntity.upsert(connection, mods) }
    }

    override fun observeSongsList(): Flow<List<SongEntityWithRelations>> =
        createFlow(database, true, RELATION_TABLES) { connection -> querySongsWithRelations(connection, "SELECT * FROM song", emptyList()) }

    override fun observeSongs(songIds: List<SongId>): Flow<List<SongEntityWithRelations>> {
        val sql = inQuery("SELECT * FROM song WHERE song.song_id IN (", songIds.size)
        return createFlow(database, true, RELATION_TABLES) { connection -> querySongsWithRelations(connection, sql, songIds) }
    }

    override fun observeFavoriteSongs(): Flow<List<SongEntityWithRelations>> =
        createFlow(database, true, RELATION_TABLES) { connection -> querySongsWithRelations(connection, "SELECT * FROM song WHERE favorite = 1", emptyList()) }

    override suspend fun getSongWithRelations(songId: SongId): SongEntityWithRelations? =
        performSuspending(database, true, true) { connection ->
            querySongsWithRelations(connection, "SELECT * FROM Song WHERE song_id = ? LIMIT 1", listOf(songId)).firstOrNull()
        }

    override suspend fun getFullSong(id: SongId): SongEntity? =
        performSuspending(database, true, true) { connection ->
            querySongs(connection, "SELECT * FROM Song WHERE song_id = ? LIMIT 1", listOf(id)).firstOrNull()
        }

    override suspend fun getAllSongIds(): List<SongId> =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT song_id FROM Song")
            try {
                val result = ArrayList<SongId>()
                while (stmt.step()) {
                    // A row whose song id cannot be read is left out.
                    Converters.parseSongId(if (stmt.isNull(0)) null else stmt.getText(0))?.let { result.add(it) }
                }
                result
            } finally {
                stmt.close()
            }
        }

    override suspend fun loadSongs(songIds: List<SongId>): List<SongEntity> {
        val sql = inQuery("SELECT * FROM Song WHERE song_id IN (", songIds.size)
        return performSuspending(database, true, false) { connection -> querySongs(connection, sql, songIds) }
    }

    override suspend fun getSongsListByIds(songIds: List<SongId>): List<DownloadItemEntity> {
        val sql = inQuery("SELECT * FROM Download_item WHERE song_id IN (", songIds.size)
        return performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                bindSongIds(stmt, 1, songIds)
                val manualIndex = getColumnIndexOrThrow(stmt, "manual")
                val topsIndex = getColumnIndexOrThrow(stmt, "tops")
                val favoritesIndex = getColumnIndexOrThrow(stmt, "favorites")
                val md5Index = getColumnIndexOrThrow(stmt, "md5")
                val fileIndex = getColumnIndexOrThrow(stmt, "file")
                val progressIndex = getColumnIndexOrThrow(stmt, "progress")
                val songIdIndex = getColumnIndexOrThrow(stmt, "song_id")
                val quizIdIndex = getColumnIndexOrThrow(stmt, "quiz_id")
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val result = ArrayList<DownloadItemEntity>()
                while (stmt.step()) {
                    val item = DownloadItemEntity(
                        Converters.parseSongId(if (stmt.isNull(songIdIndex)) null else stmt.getText(songIdIndex)),
                        if (stmt.isNull(quizIdIndex)) null else stmt.getLong(quizIdIndex).toInt(),
                        stmt.getLong(manualIndex).toInt() != 0,
                        stmt.getLong(topsIndex).toInt() != 0,
                        stmt.getLong(favoritesIndex).toInt() != 0,
                        if (stmt.isNull(md5Index)) null else stmt.getText(md5Index),
                        if (stmt.isNull(fileIndex)) null else stmt.getText(fileIndex),
                        stmt.getLong(progressIndex).toInt(),
                    )
                    item.id = stmt.getText(idIndex)
                    result.add(item)
                }
                result
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Runs one write statement, binding the song ids from index 1 in list order.
     */
    private suspend fun execute(sql: String, songIds: List<SongId>) {
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                bindSongIds(stmt, 1, songIds)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Reads the Song rows of the query, then loads the tracks, download item, queue entry and mods
     * of all of them with one query per relation, keyed by song id.
     */
    internal fun querySongsWithRelations(connection: SQLiteConnection, sql: String, songIds: List<SongId>): List<SongEntityWithRelations> {
        val songs = querySongs(connection, sql, songIds)
        val tracks = ArrayMap<String, MutableList<SongTrackEntity>>()
        val downloads = ArrayMap<String, DownloadInfo?>()
        val queueEntries = ArrayMap<String, QueueEntryEntity?>()
        val mods = ArrayMap<String, MutableList<SongModEntity>>()
        for (song in songs) {
            val key = song.songId.toString()
            tracks[key] = ArrayList()
            downloads[key] = null
            queueEntries[key] = null
            mods[key] = ArrayList()
        }
        loadSongTracks(connection, tracks)
        loadDownloadItems(connection, downloads)
        loadQueueItems(connection, queueEntries)
        loadSongMods(connection, mods)
        return songs.map { song ->
            val key = song.songId.toString()
            SongEntityWithRelations(song, tracks.getValue(key), downloads[key], queueEntries[key], mods.getValue(key))
        }
    }

    /**
     * Reads the Song rows of the query by column name. Format and song id are required; a row
     * where either is null or unreadable throws instead of being skipped.
     */
    private fun querySongs(connection: SQLiteConnection, sql: String, songIds: List<SongId>): List<SongEntity> {
        val stmt = connection.prepare(sql)
        try {
            bindSongIds(stmt, 1, songIds)
            val formatIndex = getColumnIndexOrThrow(stmt, "format")
            val songIdIndex = getColumnIndexOrThrow(stmt, "song_id")
            val titleIndex = getColumnIndexOrThrow(stmt, "title")
            val metaIndex = getColumnIndexOrThrow(stmt, "meta")
            val legalsIndex = getColumnIndexOrThrow(stmt, "legals")
            val keyIndex = getColumnIndexOrThrow(stmt, "key")
            val yearIndex = getColumnIndexOrThrow(stmt, "year")
            val durationIndex = getColumnIndexOrThrow(stmt, "duration")
            val lyricsIndex = getColumnIndexOrThrow(stmt, "lyrics")
            val freeIndex = getColumnIndexOrThrow(stmt, "free")
            val explicitIndex = getColumnIndexOrThrow(stmt, "explicit")
            val authorIndex = getColumnIndexOrThrow(stmt, "author")
            val selfCommunityIndex = getColumnIndexOrThrow(stmt, "isSelfCommunity")
            val favoriteIndex = getColumnIndexOrThrow(stmt, "favorite")
            val lastPlayIndex = getColumnIndexOrThrow(stmt, "lastPlay")
            val topVocalMatchIndex = getColumnIndexOrThrow(stmt, "topVocalMatch")
            val vocalMatchScoreIndex = getColumnIndexOrThrow(stmt, "vocalMatchScore")
            val notifyTimeIndex = getColumnIndexOrThrow(stmt, "notifyTime")
            val fileSizeIndex = getColumnIndexOrThrow(stmt, "fileSize")
            val artistIdIndex = getColumnIndexOrThrow(stmt, "artist_id")
            val artistNameIndex = getColumnIndexOrThrow(stmt, "artist_name")
            val imageIdIndex = getColumnIndexOrThrow(stmt, "image_id")
            val result = ArrayList<SongEntity>()
            while (stmt.step()) {
                val format = Converters.parseFormat(if (stmt.isNull(formatIndex)) null else stmt.getText(formatIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                val songId = Converters.parseSongId(if (stmt.isNull(songIdIndex)) null else stmt.getText(songIdIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                result.add(
                    SongEntity(
                        format,
                        songId,
                        stmt.getText(titleIndex),
                        stmt.getText(metaIndex),
                        if (stmt.isNull(legalsIndex)) null else stmt.getText(legalsIndex),
                        if (stmt.isNull(keyIndex)) null else stmt.getText(keyIndex),
                        if (stmt.isNull(yearIndex)) null else stmt.getLong(yearIndex).toInt(),
                        stmt.getLong(durationIndex).toInt(),
                        stmt.getLong(lyricsIndex).toInt() != 0,
                        stmt.getLong(freeIndex).toInt() != 0,
                        stmt.getLong(explicitIndex).toInt() != 0,
                        KFArtist(stmt.getLong(artistIdIndex).toInt(), stmt.getText(artistNameIndex)),
                        Image(stmt.getText(imageIdIndex)),
                        if (stmt.isNull(authorIndex)) null else stmt.getText(authorIndex),
                        stmt.getLong(selfCommunityIndex).toInt() != 0,
                        stmt.getLong(favoriteIndex).toInt() != 0,
                        Converters.millisToDate(if (stmt.isNull(lastPlayIndex)) null else stmt.getLong(lastPlayIndex)),
                        stmt.getLong(topVocalMatchIndex).toInt() != 0,
                        if (stmt.isNull(vocalMatchScoreIndex)) null else stmt.getLong(vocalMatchScoreIndex).toInt(),
                        if (stmt.isNull(notifyTimeIndex)) null else stmt.getLong(notifyTimeIndex).toInt(),
                        if (stmt.isNull(fileSizeIndex)) null else stmt.getLong(fileSizeIndex).toInt(),
                    ),
                )
            }
            return result
        } finally {
            stmt.close()
        }
    }

    private fun bindSongIds(stmt: SQLiteStatement, firstIndex: Int, songIds: List<SongId>) {
        var index = firstIndex
        for (songId in songIds) {
            stmt.bindText(index, songId.toString())
            index++
        }
    }

    companion object {
        // Tables whose changes make the song flows read again.
        private val RELATION_TABLES = arrayOf("Song_track", "Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "Song_mod", "Song")

        /**
         * The statement head followed by one placeholder per value and the closing parenthesis.
         */
        private fun inQuery(head: String, count: Int): String {
            val builder = StringBuilder(head)
            appendPlaceholders(builder, count)
            return builder.append(")").toString()
        }
    }
}
