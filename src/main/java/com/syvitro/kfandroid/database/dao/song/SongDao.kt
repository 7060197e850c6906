/*
 * Stores, reads and removes songs and their related rows through Room. Write methods marked
 * @Transaction call protected queries and upserts in a fixed order, so each one commits as a whole
 * or not at all. The update methods read the stored row, let a caller block change it in place,
 * then upsert it back. The load* methods fill caller-supplied ArrayMaps, keyed by id text, from an
 * open SQLiteConnection. They split maps of more than 999 keys and call one another to attach
 * nested relations: download items get their setlists, and tracks get their notes.
 */
package com.syvitro.kfandroid.database.dao.song

import androidx.collection.ArrayMap
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity
import kotlinx.coroutines.flow.Flow
import unnamed.Converters
import unnamed.DownloadItemEntity
import unnamed.DownloadInfo
import unnamed.QueueEntryEntity
import unnamed.SetlistEntity
import unnamed.SongData
import unnamed.SongEntity
import unnamed.SongTrackWithNotes
import unnamed.SongEntityWithRelations
import unnamed.toSong

/**
 * Room generates the bodies of the abstract methods, and the open methods combine them. The load*
 * helpers take their connection as an argument rather than reading it from database.
 */
@Dao
abstract class SongDao(
    @JvmField val database: RoomDatabase,
) {
    /**
     * All ids are deleted in one transaction, so an exception for any id rolls back the whole
     * list. An empty list does nothing.
     */
    @Transaction
    open suspend fun deleteSongsIds(songIds: List<SongId>) {
        // For each id, the queue entries, the download item and the mods that refer to the song
        // are removed first, then the song row itself. An id with no rows deletes nothing and
        // raises no error.
        songIds.forEach { songId ->
            deleteQueueEntries(songId)
            deleteDownloadItem(songId)
            deleteSongMod(songId)
            deleteSong(songId)
        }
    }

    /**
     * Removes every queue entry for the song, not just the first one, since the WHERE clause
     * matches all rows with that song_id.
     */
    @Transaction
    @Query("DELETE FROM queue WHERE song_id = :songId")
    protected abstract suspend fun deleteQueueEntries(songId: SongId)

    @Transaction
    @Query("DELETE FROM download_item WHERE song_id = :songId")
    protected abstract suspend fun deleteDownloadItem(songId: SongId)

    @Transaction
    @Query("DELETE FROM song_mod WHERE mod_song_id = :songId")
    protected abstract suspend fun deleteSongMod(songId: SongId)

    @Transaction
    @Query("DELETE FROM song WHERE song_id = :songId")
    protected abstract suspend fun deleteSong(songId: SongId)

    /**
     * Upserts only the song rows. The tracks, notes and mods of these songs are left as they are.
     */
    @Transaction
    open suspend fun insertFullCommunitySongs(communitySongs: ArrayList<SongData>) {
        insertSystemSongs(communitySongs)
    }

    /**
     * Replaces the full content of the given songs in one transaction: their rows, tracks, notes,
     * mods and vocal match scores.
     */
    @Transaction
    open suspend fun insertFullSongs(
        songs: ArrayList<SongData>,
        tracks: ArrayList<SongTrackEntity>,
        notes: ArrayList<SongTrackNoteEntity>,
        mods: ArrayList<SongModEntity>,
        lookup: Map<SongId, Int>,
    ) {
        // Only songs in this list have their old tracks and mods cleared. Entries in tracks or
        // mods for other songs are still upserted.
        val songIds = songs.map { it.songId }
        // Old tracks and mods are cleared before the upserts so that entries missing from the new
        // lists do not survive. If song A had tracks t1 and t2 and tracks now holds only t1, then
        // t2 is gone after this call, whereas an upsert alone would keep it.
        deleteAllSongTracks(songIds)
        deleteSongMod(songIds)
        // Song rows are written before the tracks, notes and mods, which refer to them by song id.
        insertSystemSongs(songs)
        insertSongTracks(tracks)
        insertSongTrackNotes(notes)
        insertSongMods(mods)
        // Vocal match scores are applied after the upsert because updateSongs reads each stored row
        // back. An id in lookup with no song row is skipped.
        updateSongs(lookup.keys) {
            // Only lookup keys are iterated and the map values are non-null Ints, so each updated
            // row gets exactly its mapped score. Songs absent from lookup keep their stored score.
            it.vocalMatchScore = lookup[it.songId]
        }
    }

    /**
     * Room re-runs the query and emits the whole table again with relations whenever an observed
     * table changes.
     */
    @Transaction
    @Query("SELECT * FROM song")
    abstract fun observeSongsList(): Flow<List<SongEntityWithRelations>>

    /**
     * Reads the stored row, lets block change its fields in place, then upserts that same object.
     * If no row has this id, block is never called and nothing is written.
     */
    @Transaction
    open suspend fun updateSong(
        id: SongId,
        block: (SongEntity) -> Unit,
    ) {
        getFullSong(id)?.run {
            block.invoke(this)
            updateSong(this)
        }
    }

    /**
     * Performs the same read, change and upsert as updateSong, once per id in iteration order, all
     * in one transaction. Missing ids are skipped. A duplicate id runs block twice, and the second
     * run sees the row as written by the first.
     */
    @Transaction
    open suspend fun updateSongs(
        ids: Collection<SongId>,
        block: (SongEntity) -> Unit,
    ) {
        ids.forEach { id ->
            getFullSong(id)?.run {
                block.invoke(this)
                updateSong(this)
            }
        }
    }

    /**
     * Upsert inserts the row when its key is new and replaces it otherwise, so an entity read
     * through getFullSong is written back with every column.
     */
    @Upsert
    protected abstract suspend fun updateSong(song: SongEntity)

    /**
     * Sets the flag on all listed songs in one transaction. For 2000 ids the chunks are 900, 900
     * and 200, giving three UPDATE statements. An empty list issues none.
     */
    @Transaction
    open suspend fun updateFavorites(
        favorite: Boolean,
        songIds: List<SongId>,
    ) {
        // Keeps each statement below SQLite's bound-variable limit
        songIds.chunked(900).forEach { chunkedSongIds ->
            setFavorite(favorite, chunkedSongIds)
        }
    }

    /**
     * Ids with no Song row are simply not matched by the IN clause.
     */
    @Query("UPDATE Song set favorite = :favorite\n                    WHERE song_id IN (:songIds)")
    protected abstract suspend fun setFavorite(
        favorite: Boolean,
        songIds: List<SongId>,
    )

    /**
     * Returns null when no row has songId. Otherwise the row with its relations is passed to
     * toSong, with its other two arguments null.
     */
    suspend fun getSong(songId: SongId): Song? = getSongWithRelations(songId)?.let { toSong(it, null, null) }

    /**
     * The transaction makes the main row and the relation queries Room runs for it read the same
     * state.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT * FROM Song WHERE song_id = :songId LIMIT 1")
    protected abstract suspend fun getSongWithRelations(songId: SongId): SongEntityWithRelations?

    @Transaction
    @Query("SELECT * FROM song\n                    WHERE song.song_id IN (:songIds)")
    abstract fun observeSongs(songIds: List<SongId>): Flow<List<SongEntityWithRelations>>

    /**
     * Emits a new list when an observed table changes, so a song leaves the list as soon as its
     * favorite is cleared.
     */
    @Transaction
    @Query("SELECT * FROM song WHERE favorite = 1")
    abstract fun observeFavoriteSongs(): Flow<List<SongEntityWithRelations>>

    /**
     * Upsert overwrites the columns of songs already stored with the SongData values and inserts
     * the rest.
     */
    @Transaction
    @Upsert
    protected abstract suspend fun insertSystemSongs(songs: List<SongData>)

    /**
     * Tracks whose key already exists are replaced rather than duplicated.
     */
    @Transaction
    @Upsert
    protected abstract suspend fun insertSongTracks(tracks: List<SongTrackEntity>)

    @Transaction
    @Upsert
    protected abstract suspend fun insertSongMods(mods: List<SongModEntity>)

    @Transaction
    @Upsert
    protected abstract suspend fun insertSongTrackNotes(notes: List<SongTrackNoteEntity>)

    /**
     * Used by insertFullSongs, together with deleteSongMod(list), to clear old child rows before
     * new ones are written. An id with no tracks deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM song_track\n                    WHERE track_song_id IN (:songIds)")
    protected abstract suspend fun deleteAllSongTracks(songIds: List<SongId>)

    @Transaction
    @Query("DELETE FROM song_mod\n                    WHERE mod_song_id IN (:songIds)")
    protected abstract suspend fun deleteSongMod(songIds: List<SongId>)

    /**
     * Returns the bare Song row without relations, or null when no row has this id. updateSong,
     * updateSongs and updateLocalSongs read rows through it.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT * FROM Song WHERE song_id = :id LIMIT 1")
    abstract suspend fun getFullSong(id: SongId): SongEntity?

    @Query("SELECT song_id FROM Song")
    abstract suspend fun getAllSongIds(): List<SongId>

    /**
     * Upserts whole Song rows (the community songs of CommunityManager) in one transaction. A song
     * already stored keeps its local state: favorite, last play, vocal match, notification time
     * and file size.
     */
    @Transaction
    open suspend fun updateLocalSongs(songs: List<SongEntity>) {
        songs.forEach { song ->
            val stored = getFullSong(song.songId)
            updateSong(
                stored?.let {
                    // Incoming data wins for every other column, while the six named fields keep
                    // their stored values. A song with no stored row, where stored is null, is
                    // written exactly as given.
                    song.copy(
                        favorite = it.favorite,
                        lastPlay = it.lastPlay,
                        topVocalMatch = it.topVocalMatch,
                        vocalMatchScore = it.vocalMatchScore,
                        notifyTime = it.notifyTime,
                        fileSize = it.fileSize,
                    )
                } ?: song
            )
        }
    }

    /**
     * The stored Song rows of these ids, without relations; ids with no row are left out.
     */
    @Query("SELECT * FROM Song WHERE song_id IN (:songIds)")
    abstract suspend fun loadSongs(songIds: List<SongId>): List<SongEntity>

    /**
     * The download items of these songs; songs with no download item are left out.
     */
    @Query("SELECT * FROM Download_item WHERE song_id IN (:songIds)")
    abstract suspend fun getSongsListByIds(songIds: List<SongId>): List<DownloadItemEntity>

    /**
     * Loads the download item of each song id key, with its setlists, into [map].
     */
    fun loadDownloadItems(
        connection: SQLiteConnection,
        map: ArrayMap<String, DownloadInfo?>,
    ) {
        // Keys are song id text. On return, each key that has a download row maps to a
        // DownloadInfo, and keys without one keep the value they already had.
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        // With more than 999 keys, recursiveFetchArrayMap splits the map and calls back with
        // smaller chunks, each handled by this same method. This keeps every single statement at
        // 999 bound ids or fewer.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadDownloadItems(connection, chunk)
            }
            return
        }
        // Builds an IN clause with one placeholder per key, so three keys give IN (?,?,?).
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        // SQLite parameter indexes start at 1, so binding begins there, in the same order as the
        // key set.
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Finds the column by name. A result of -1 means the statement has no song_id column,
            // and then nothing is filled.
            val _itemKeyIndex = getColumnIndex(_stmt, "song_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _collectionSetlists = ArrayMap<String, MutableList<SetlistEntity>>()
            // The first pass collects each download item id (column 8) as a key for the setlist
            // lookup. This lets every setlist come from one batched query instead of one query per
            // row.
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(8)
                if (!_collectionSetlists.containsKey(_tmpKey)) {
                    _collectionSetlists[_tmpKey] = ArrayList()
                }
            }
            // reset rewinds the prepared statement, so the second pass reads the same rows again
            // with the same bindings.
            _stmt.reset()
            // Fills each id's list in place. An item with no setlists keeps the empty list created
            // above.
            loadSetlists(connection, _collectionSetlists)
            while (_stmt.step()) {
                val _key: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
                // Skips rows whose song_id is NULL or is not a requested key.
                if (_key == null || !map.containsKey(_key)) {
                    continue
                }
                // SQLite stores booleans as integers, so any nonzero value reads as true.
                val _tmpManual = _stmt.getLong(0).toInt() != 0
                val _tmpTops = _stmt.getLong(1).toInt() != 0
                val _tmpFavorites = _stmt.getLong(2).toInt() != 0
                val _tmpMd5: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
                val _tmpFile: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                val _tmpProgress = _stmt.getLong(5).toInt()
                // The stored text, or null when the column is NULL, is handed to parseSongId.
                val _tmpSongId: SongId? = Converters.parseSongId(if (_stmt.isNull(6)) null else _stmt.getText(6))
                val _tmpQuizId: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpItem =
                    DownloadItemEntity(
                        _tmpSongId,
                        _tmpQuizId,
                        _tmpManual,
                        _tmpTops,
                        _tmpFavorites,
                        _tmpMd5,
                        _tmpFile,
                        _tmpProgress,
                    )
                _tmpItem.id = _stmt.getText(8)
                // getValue cannot miss here, because the first pass added every id this statement
                // returns. If two rows share a song_id, the later row replaces the earlier one in
                // map.
                val _tmpSetlistsRelation = _collectionSetlists.getValue(_stmt.getText(8))
                map[_key] = DownloadInfo(_tmpItem, _tmpSetlistsRelation)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills map, keyed by song id text, with one QueueEntryEntity per song. Columns are read by
     * their position in the SELECT list, so index 0 is id and index 13 is the play mode.
     */
    fun loadQueueItems(
        connection: SQLiteConnection,
        map: ArrayMap<String, QueueEntryEntity?>,
    ) {
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        // Maps of more than 999 keys are handled in chunks, as in loadDownloadItems.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadQueueItems(connection, chunk)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "song_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // If a song has several queue entries, map ends up holding the last row the statement
            // returns, because each row overwrites the previous one.
            while (_stmt.step()) {
                val _key: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
                if (_key == null || !map.containsKey(_key)) {
                    continue
                }
                val _tmpId: Int
                _tmpId = _stmt.getLong(0).toInt()
                val _tmpPosition: Int
                _tmpPosition = _stmt.getLong(1).toInt()
                // origin is read as non-null text.
                val _tmpOrigin: String
                _tmpOrigin = _stmt.getText(2)
                val _tmpSongId: SongId?
                _tmpSongId = Converters.parseSongId(if (_stmt.isNull(3)) null else _stmt.getText(3))
                val _tmpQuizId: Int?
                if (_stmt.isNull(4)) {
                    _tmpQuizId = null
                } else {
                    _tmpQuizId = _stmt.getLong(4).toInt()
                }
                val _tmpQuizDuration: Int?
                if (_stmt.isNull(5)) {
                    _tmpQuizDuration = null
                } else {
                    _tmpQuizDuration = _stmt.getLong(5).toInt()
                }
                val _tmpHistoryId: Int?
                if (_stmt.isNull(6)) {
                    _tmpHistoryId = null
                } else {
                    _tmpHistoryId = _stmt.getLong(6).toInt()
                }
                // songOptions is null only when all seven option columns (7 to 13) are NULL. If
                // any one of them holds a value, an object is built. Pitch and tempo are read with
                // getLong, which SQLite returns as 0 for NULL, so a row with only a singer set
                // gets pitch 0 and tempo 0.
                val _tmp_songOptions: SongOptions?
                if (_stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) &&
                    _stmt.isNull(10) && _stmt.isNull(11) && _stmt.isNull(12) &&
                    _stmt.isNull(13)
                ) {
                    _tmp_songOptions = null
                } else {
                    val _tmpSinger: String?
                    if (_stmt.isNull(7)) {
                        _tmpSinger = null
                    } else {
                        _tmpSinger = _stmt.getText(7)
                    }
                    val _tmpPitch: Int
                    _tmpPitch = _stmt.getLong(8).toInt()
                    val _tmpTempo: Int
                    _tmpTempo = _stmt.getLong(9).toInt()
                    val _tmpVolumeChoir: Int?
                    if (_stmt.isNull(10)) {
                        _tmpVolumeChoir = null
                    } else {
                        _tmpVolumeChoir = _stmt.getLong(10).toInt()
                    }
                    val _tmpVolumeLeadA: Int?
                    if (_stmt.isNull(11)) {
                        _tmpVolumeLeadA = null
                    } else {
                        _tmpVolumeLeadA = _stmt.getLong(11).toInt()
                    }
                    val _tmpVolumeLeadB: Int?
                    if (_stmt.isNull(12)) {
                        _tmpVolumeLeadB = null
                    } else {
                        _tmpVolumeLeadB = _stmt.getLong(12).toInt()
                    }
                    val _tmpPlayModeId: Int?
                    if (_stmt.isNull(13)) {
                        _tmpPlayModeId = null
                    } else {
                        _tmpPlayModeId = _stmt.getLong(13).toInt()
                    }
                    _tmp_songOptions =
                        SongOptions(
                            _tmpSinger,
                            _tmpPitch,
                            _tmpTempo,
                            _tmpVolumeChoir,
                            _tmpVolumeLeadA,
                            _tmpVolumeLeadB,
                            _tmpPlayModeId,
                        )
                }
                // QueueEntryEntity takes songOptions before historyId, which is the reverse of
                // their column order.
                map[_key] =
                    QueueEntryEntity(
                        _tmpId,
                        _tmpPosition,
                        _tmpOrigin,
                        _tmpSongId,
                        _tmpQuizId,
                        _tmpQuizDuration,
                        _tmp_songOptions,
                        _tmpHistoryId,
                    )
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Keys are download item ids. Each row of the cross-ref join appends one SetlistEntity to the
     * matching list, so the caller must supply the lists; loadDownloadItems passes empty ones.
     */
    fun loadSetlists(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<SetlistEntity>>,
    ) {
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        if (map.size > 999) {
            // Passes true here, where the values are lists, and false in the single-value loaders
            // loadDownloadItems and loadQueueItems.
            recursiveFetchArrayMap(map, true) { chunk ->
                loadSetlists(connection, chunk)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key is column 9, the junction's download_item_id, which is selected last. It is
            // read by position rather than looked up by name.
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(9)
                val _tmpRelation = map[_key]
                // A row whose key is not in map is skipped.
                if (_tmpRelation != null) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(0).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpChecksum: String
                    _tmpChecksum = _stmt.getText(2)
                    val _tmpSongsCount: Int
                    _tmpSongsCount = _stmt.getLong(3).toInt()
                    val _tmpQuizCount: Int
                    _tmpQuizCount = _stmt.getLong(4).toInt()
                    val _tmpDuration: Int
                    _tmpDuration = _stmt.getLong(5).toInt()
                    val _tmpOffline: Boolean
                    // A nonzero stored integer reads as true.
                    val _tmp = _stmt.getLong(6).toInt()
                    _tmpOffline = _tmp != 0
                    val _tmpSortType: SortTypeEnum?
                    _tmpSortType = Converters.parseSortType(if (_stmt.isNull(7)) null else _stmt.getText(7))
                    val _tmpSortDirection: SortDirectionEnum?
                    _tmpSortDirection = Converters.parseSortDirection(if (_stmt.isNull(8)) null else _stmt.getText(8))
                    _tmpRelation.add(
                        SetlistEntity(
                            _tmpId,
                            _tmpName,
                            _tmpChecksum,
                            _tmpSongsCount,
                            _tmpQuizCount,
                            _tmpDuration,
                            _tmpOffline,
                            _tmpSortType,
                            _tmpSortDirection,
                        ),
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each song's mods to that song's list in map, which is keyed by mod_song_id text, in
     * the order the statement returns them.
     */
    fun loadSongMods(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<SongModEntity>>,
    ) {
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        if (map.size > 999) {
            // Maps of more than 999 keys are handled in chunks, with each chunk's lists filled in
            // place.
            recursiveFetchArrayMap(map, true) { chunk ->
                loadSongMods(connection, chunk)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "mod_song_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(_itemKeyIndex)
                val _tmpRelation = map[_key]
                if (_tmpRelation != null) {
                    val _tmpId = _stmt.getText(0)
                    val _tmpModId = _stmt.getLong(1).toInt()
                    // If parseSongId returns null, this throws IllegalStateException because
                    // SongModEntity needs a non-null SongId. The finally block still closes the
                    // statement.
                    val _tmpModSongId =
                        Converters.parseSongId(if (_stmt.isNull(2)) null else _stmt.getText(2))
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    val _tmpType = _stmt.getText(3)
                    val _tmpSubType = _stmt.getText(4)
                    val _tmpCaption: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    // default stays null when the column is NULL rather than reading as 0.
                    val _tmpDefault: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    _tmpRelation.add(
                        SongModEntity(
                            _tmpId,
                            _tmpModId,
                            _tmpModSongId,
                            _tmpType,
                            _tmpSubType,
                            _tmpCaption,
                            _tmpDefault,
                        ),
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Uses the same batched pattern as loadSongMods, for Song_track rows keyed by track_song_id.
     * Tracks are appended in the order the statement returns them.
     */
    fun loadSongTracks(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<SongTrackEntity>>,
    ) {
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk ->
                loadSongTracks(connection, chunk)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "track_song_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(_itemKeyIndex)
                val _tmpRelation = map[_key]
                if (_tmpRelation != null) {
                    val _tmpId = _stmt.getText(0)
                    // Throws IllegalStateException when parseSongId returns null, because a track
                    // needs a song id.
                    val _tmpTrackSongId =
                        Converters.parseSongId(if (_stmt.isNull(1)) null else _stmt.getText(1))
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    val _tmpType = _stmt.getText(2)
                    val _tmpFile = _stmt.getText(3)
                    val _tmpCaption: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val _tmpIndex = _stmt.getLong(5).toInt()
                    val _tmpColorInt: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    _tmpRelation.add(
                        SongTrackEntity(
                            _tmpId,
                            _tmpTrackSongId,
                            _tmpType,
                            _tmpFile,
                            _tmpCaption,
                            _tmpIndex,
                            _tmpColorInt,
                        ),
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Works like loadSongTracks but pairs each track with its notes. It reads in two passes: first
     * the track ids, then one batched loadSongTrackNotes call, then the tracks themselves.
     */
    fun loadSongTracksWithNotes(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<SongTrackWithNotes>>,
    ) {
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk ->
                loadSongTracksWithNotes(connection, chunk)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "track_song_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Notes are keyed by track id (column 0), not by song id, because Song_track_note
            // refers to tracks through trackId.
            val _collectionNotes = ArrayMap<String, MutableList<SongTrackNoteEntity>>()
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(0)
                if (!_collectionNotes.containsKey(_tmpKey)) {
                    _collectionNotes[_tmpKey] = ArrayList()
                }
            }
            // Rewinds the statement so the second pass sees the same rows that the first pass
            // collected ids from.
            _stmt.reset()
            loadSongTrackNotes(connection, _collectionNotes)
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(_itemKeyIndex)
                val _tmpRelation = map[_key]
                if (_tmpRelation != null) {
                    val _tmpId = _stmt.getText(0)
                    val _tmpTrackSongId =
                        Converters.parseSongId(if (_stmt.isNull(1)) null else _stmt.getText(1))
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    val _tmpType = _stmt.getText(2)
                    val _tmpFile = _stmt.getText(3)
                    val _tmpCaption: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val _tmpIndex = _stmt.getLong(5).toInt()
                    val _tmpColorInt: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    val _tmpTrack: SongTrackEntity
                    _tmpTrack =
                        SongTrackEntity(
                            _tmpId,
                            _tmpTrackSongId,
                            _tmpType,
                            _tmpFile,
                            _tmpCaption,
                            _tmpIndex,
                            _tmpColorInt,
                        )
                    // getValue cannot miss, because the first pass created a list, possibly empty,
                    // for every track id returned.
                    val _tmpNotesRelation = _collectionNotes.getValue(_stmt.getText(0))
                    _tmpRelation.add(SongTrackWithNotes(_tmpTrack, _tmpNotesRelation))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends notes to the list of each track id. The map keys are matched against the trackId
     * column.
     */
    fun loadSongTrackNotes(
        connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<SongTrackNoteEntity>>,
    ) {
        val _keySet = map.keys
        if (_keySet.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk ->
                loadSongTrackNotes(connection, chunk)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`trackId`,`midi`,`duration` FROM `Song_track_note` WHERE `trackId` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _stmt = connection.prepare(_stringBuilder.toString())
        var _argIndex = 1
        for (_item in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A result of -1 means the statement has no trackId column, so no notes are added.
            val _itemKeyIndex = getColumnIndex(_stmt, "trackId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(_itemKeyIndex)
                val _tmpRelation = map[_key]
                if (_tmpRelation != null) {
                    // id may be NULL and is then kept as null.
                    val _tmpId: Int? = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                    val _tmpTrackId = _stmt.getText(1)
                    val _tmpMidi = _stmt.getLong(2).toInt()
                    val _tmpDuration = _stmt.getLong(3).toInt()
                    _tmpRelation.add(SongTrackNoteEntity(_tmpId, _tmpTrackId, _tmpMidi, _tmpDuration))
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
