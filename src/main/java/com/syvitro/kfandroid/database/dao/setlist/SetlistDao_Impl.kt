/*
 * Reads and writes setlists across three tables: setlists holds each id's connected session list
 * as converted text, while Setlist and setlist_entry hold a setlist's summary and its ranked song
 * and quiz entries. SQL table names are case-insensitive, so Setlist and setlist, or Setlist_entry
 * and setlist_entry, name the same table, but setlists is a separate one. Importing an XmlSetlist
 * upserts the summary, deletes the entries and download links the new list lacks, upserts the rest
 * and recomputes the duration. Reading entries takes two passes: keys are gathered into maps, the
 * load functions fill those maps, then each row is assembled. The load functions fill only keys
 * already present.
 */
package com.syvitro.kfandroid.database.dao.setlist

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.data.dto.XmlSetlist
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.Setlist as SetlistModel
import com.syvitro.kfandroid.data.model.setlist.SetlistId
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.Converters as DbConverters
import unnamed.DownloadInfo
import unnamed.DownloadItemEntity
import unnamed.QueueEntryEntity
import unnamed.QuizMapper
import unnamed.QuizEntity
import unnamed.QuizEntityWithRelations
import unnamed.Setlist
import unnamed.SetlistEntity
import unnamed.SetlistEntryEntity
import unnamed.SetlistItemRecord
import unnamed.SongEntity
import unnamed.SongEntityWithRelations
import unnamed.toSong

/**
 * Room DAO for the setlists table, whose connected sessions are stored as one converted text
 * column.
 *
 * Room data access for setlists: writes a setlist and its entries from an XmlSetlist, and reads
 * setlists, entries and their related songs, quizzes, downloads, queue entries, tracks and mods.
 */
class SetlistDao_Impl(__db: RoomDatabase) {
    /**
     * Database for every call; the companion functions reach it through their dao argument.
     */
    private val __db: RoomDatabase

    /**
     * Converts the list columns of the setlists table to and from text; the row readers use the
     * DbConverters functions instead.
     */
    private val __convertersConverters: Converters = Converters()

    /**
     * Writes only the setlists table; the three upsert adapters write Setlist and setlist_entry.
     */
    private val __insertAdapterOfSetlist: EntityInsertAdapter<Setlist>

    /**
     * Writes only id, name, checksum and the two counts of a Setlist row; the other columns keep
     * their defaults on insert and their values on update.
     */
    val __upsertAdapterOfSetlistInput: EntityUpsertAdapter<SetlistEntity>

    /**
     * Writes all nine Setlist columns. updateSetlistBody uses it so that edits to duration,
     * offline and sorting are stored.
     */
    val __upsertAdapterOfSetlistEntity: EntityUpsertAdapter<SetlistEntity>

    /**
     * Each insert that hits a unique constraint falls back to the UPDATE, so re-importing a
     * setlist rewrites its entries in place instead of duplicating them.
     */
    val __upsertAdapterOfSetlistEntryEntity: EntityUpsertAdapter<SetlistEntryEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfSetlist = object : EntityInsertAdapter<Setlist>() {
            public override fun createQuery(): String {
                // nullif turns an id of 0 into NULL (7 stays 7), and SQLite replaces that NULL
                // with a new rowid when id is an INTEGER PRIMARY KEY.
                return "INSERT OR REPLACE INTO `setlists` (`id`,`connectedSessions`) VALUES (nullif(?, 0),?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: Setlist) {
                statement.bindLong(1, entity.id.toLong())
                // The session list is stored as one text column produced by the converter;
                // updateInTransaction reads it back with toListOfStrings.
                val _tmp: String = this@SetlistDao_Impl.__convertersConverters
                    .fromListOfStrings(entity.connectedSessions)
                statement.bindText(2, _tmp)
            }
        }
        this.__upsertAdapterOfSetlistInput = EntityUpsertAdapter(
            object : EntityInsertAdapter<SetlistEntity>() {
                public override fun createQuery(): String {
                    // A plain INSERT with no conflict clause, so an existing id raises the
                    // constraint error that the upsert adapter needs before it switches to the
                    // UPDATE.
                    return "INSERT INTO `Setlist` (`id`,`name`,`checksum`,`songsCount`,`quizCount`) VALUES (?,?,?,?,?)"
                }

                public override fun bind(statement: SQLiteStatement, entity: SetlistEntity) {
                    // Insert and update share this five-column binding, so both queries must keep
                    // id, name, checksum, songsCount and quizCount at positions 1 to 5.
                    bindSetlistInput(statement, entity)
                }
            },
            object : EntityDeleteOrUpdateAdapter<SetlistEntity>() {
                public override fun createQuery(): String {
                    // id is set to the same value it is matched on, so the update never moves a
                    // row to another key.
                    return "UPDATE `Setlist` SET `id` = ?,`name` = ?,`checksum` = ?,`songsCount` = ?,`quizCount` = ? WHERE `id` = ?"
                }

                public override fun bind(statement: SQLiteStatement, entity: SetlistEntity) {
                    bindSetlistInput(statement, entity)
                    // Position 6 is the WHERE id; bindSetlistInput fills positions 1 to 5.
                    statement.bindLong(6, entity.id.toLong())
                }
            })
        this.__upsertAdapterOfSetlistEntity = EntityUpsertAdapter(
            object : EntityInsertAdapter<SetlistEntity>() {
                public override fun createQuery(): String {
                    return "INSERT INTO `Setlist` (`id`,`name`,`checksum`,`songsCount`,`quizCount`,`duration`,`offline`,`sortType`,`sortDirection`) VALUES (?,?,?,?,?,?,?,?,?)"
                }

                public override fun bind(statement: SQLiteStatement, entity: SetlistEntity) {
                    bindSetlistEntity(statement, entity)
                }
            },
            object : EntityDeleteOrUpdateAdapter<SetlistEntity>() {
                public override fun createQuery(): String {
                    return "UPDATE `Setlist` SET `id` = ?,`name` = ?,`checksum` = ?,`songsCount` = ?,`quizCount` = ?,`duration` = ?,`offline` = ?,`sortType` = ?,`sortDirection` = ? WHERE `id` = ?"
                }

                public override fun bind(statement: SQLiteStatement, entity: SetlistEntity) {
                    bindSetlistEntity(statement, entity)
                    // Position 10 is the WHERE id, after the nine column values.
                    statement.bindLong(10, entity.id.toLong())
                }
            })
        this.__upsertAdapterOfSetlistEntryEntity = EntityUpsertAdapter(
            object : EntityInsertAdapter<SetlistEntryEntity>() {
                public override fun createQuery(): String {
                    return "INSERT INTO `Setlist_entry` (`rank`,`setlist_id`,`setlist_song_id`,`setlist_quiz_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
                }

                public override fun bind(statement: SQLiteStatement, entity: SetlistEntryEntity) {
                    // bindSetlistEntry fills positions 1 to 11 in the column order that both this
                    // INSERT and the UPDATE use.
                    bindSetlistEntry(statement, entity)
                }
            },
            object : EntityDeleteOrUpdateAdapter<SetlistEntryEntity>() {
                public override fun createQuery(): String {
                    // Rows are matched on setlist_id and rank, so a position in a setlist
                    // identifies the row. When a rank now holds another song, only that row's song
                    // and option columns change.
                    return "UPDATE `Setlist_entry` SET `rank` = ?,`setlist_id` = ?,`setlist_song_id` = ?,`setlist_quiz_id` = ?,`song_options_singer` = ?,`song_options_pitch` = ?,`song_options_tempo` = ?,`song_options_volumeChoir` = ?,`song_options_volumeLeadA` = ?,`song_options_volumeLeadB` = ?,`song_options_playModeId` = ? WHERE `setlist_id` = ? AND `rank` = ?"
                }

                public override fun bind(statement: SQLiteStatement, entity: SetlistEntryEntity) {
                    bindSetlistEntry(statement, entity)
                    // The row is found by the pair (setlist_id, rank), so the key itself is never
                    // changed by this update.
                    statement.bindLong(12, entity.setlistId.toLong())
                    statement.bindLong(13, entity.rank.toLong())
                }
            })
    }

    /**
     * Clears the Setlist table; this statement does not name the separate setlists table.
     */
    public suspend fun deleteAllSetlists() {
        performInTransactionSuspending(this.__db) {
            performSuspending(this.__db, false, true) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Setlist")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    /**
     * Writes the setlists table, unlike insert(XmlSetlist), which writes Setlist and
     * setlist_entry.
     */
    public suspend fun insert(setlist: Setlist) {
        performInTransactionSuspending(this.__db) {
            insertInTransaction(this@SetlistDao_Impl, setlist)
        }
    }

    /**
     * Deletes from the setlists table by id; this statement does not name Setlist.
     */
    public suspend fun deleteSetlists(ids: ArrayList<Int>) {
        performInTransactionSuspending(this.__db) {
            deleteSetlistsInTransaction(this@SetlistDao_Impl, ids)
        }
    }

    /**
     * The read, the transform and the write of connectedSessions share one transaction, so no
     * other write can land between the read and the write. Returns the list that was written.
     */
    public suspend fun update(setlistId: Int, transform: suspend (List<String>) -> List<String>): List<String> {
        return performInTransactionSuspending(this.__db) {
            updateInTransaction(this@SetlistDao_Impl, setlistId, transform)
        }
    }

    /**
     * Must run inside a transaction, which insert(XmlSetlist) provides, so that the summary, the
     * pruning, the entries and the duration commit together. Items of any type other than the
     * three handled here are neither counted nor stored.
     */
    suspend fun insertSetlistLambda(setlistInput: XmlSetlist) {
        var songs = 0
        var quizzes = 0
        for (item in setlistInput.items) {
            // Community and kit items both count as songs: two kit items, one community item and
            // one quiz item give songs = 3 and quizzes = 1.
            if (item is XmlSetlist.XmlSetlistCommunityItem || item is XmlSetlist.XmlSetlistSongItem) {
                songs++
            } else if (item is XmlSetlist.XmlSetlistQuizItem) {
                quizzes++
            }
        }
        // duration starts at 0 and offline at false, and both sort fields are null. The upsert
        // writes only id, name, checksum and the counts, so an existing row keeps its other values.
        val setlistEntity: SetlistEntity =
            SetlistEntity(
                setlistInput.id, setlistInput.caption, setlistInput.toSetlistInfo().checksum, songs, quizzes, 0, false,
                null, null
            )
        // The summary is written first, so the duration UPDATE at the end finds its row.
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfSetlistInput.upsert(_connection, arrayOf(setlistEntity))
        }

        // Entries to upsert; their ranks and keys also decide what the pruning steps below keep.
        val usedKeys: MutableList<SetlistEntryEntity> = ArrayList<SetlistEntryEntity>()
        for (item in setlistInput.items) {
            val usedKey =
                if (item is XmlSetlist.XmlSetlistCommunityItem) {
                    val volumes: List<XmlSetlist.XmlVolume>? = item.volumes
                    // Options are dropped only when singer, pitch, tempo and volumes are all
                    // absent; otherwise a missing pitch or tempo becomes 0. A tempo of 2 alone
                    // gives SongOptions(null, 0, 2, null, null, null), with the play mode left at
                    // its default.
                    val communityOptions: SongOptions? =
                        if ((item.singer == null && item.pitch == null && item.tempo == null && item.volumes == null)) {
                            null
                        } else {
                            SongOptions(
                                item.singer,
                                item.pitch ?: 0,
                                item.tempo ?: 0,
                                volumes?.firstOrNull { it.name == "backing" }?.value,
                                volumes?.firstOrNull { it.name == "leadA" }?.value,
                                volumes?.firstOrNull { it.name == "leadB" }?.value
                            )
                        }

                    // The community id is used as it is, while the kit id below goes through
                    // toInt. The two SongIds differ by their Format.
                    SetlistEntryEntity(
                        item.rank,
                        setlistInput.id,
                        SongId(item.id, Format.community),
                        songOptions = communityOptions
                    )
                } else if (item is XmlSetlist.XmlSetlistSongItem) {
                    // Kit entries always carry options, even when every field is null. They are
                    // also the only entries that store playModeId, which XmlSetlist does not carry.
                    // Volumes are named by their element: backing (the choir), leadA and leadB.
                    val volumes: List<XmlSetlist.XmlVolume>? = item.volumes
                    val kitOptions: SongOptions = SongOptions(
                        item.singer,
                        item.pitch ?: 0,
                        item.tempo ?: 0,
                        volumes?.firstOrNull { it.name == "backing" }?.value,
                        volumes?.firstOrNull { it.name == "leadA" }?.value,
                        volumes?.firstOrNull { it.name == "leadB" }?.value,
                        null
                    )

                    // Kit entries always get a SongOptions object, so their option columns are
                    // never all NULL, even when every XML field is absent.
                    SetlistEntryEntity(
                        item.rank,
                        setlistInput.id,
                        SongId(item.id.toInt(), Format.kit),
                        songOptions = kitOptions
                    )
                } else if (item is XmlSetlist.XmlSetlistQuizItem) SetlistEntryEntity(
                    item.rank,
                    setlistInput.id,
                    quizId = item.id
                )
                else null
            // Items that match none of the three types give null and are skipped.
            if (usedKey != null) {
                usedKeys.add(usedKey)
            }
        }

        // Download items are keyed by the song id, or by "q_" followed by the quiz id.
        val keepSongIds: MutableList<String?> = ArrayList<String?>()
        for (e in usedKeys) {
            var id: String? = null
            // A SongId's toString is the text stored in setlist_song_id and used as the download
            // item key. A quiz entry with id 12 gives "q_12".
            if (e.songId != null) {
                id = e.songId.toString()
            } else if (e.quizId != null) {
                id = "q_" + e.quizId
            }
            if (id != null) {
                keepSongIds.add(id)
            }
        }
        // The same song at two ranks gives one key, so it is bound only once.
        val neededSongIds: List<String?> = keepSongIds.distinct()

        // One rank for each entry to keep.
        val keepRanks: MutableList<Int> = ArrayList<Int>(usedKeys.size)
        for (e in usedKeys) {
            keepRanks.add(e.rank)
        }
        val deleteExtraSetlistEntries: StringBuilder = StringBuilder()
        // Entries of this setlist whose rank is absent from the new list are removed, and the
        // upsert then rewrites the kept ranks. Old ranks 1 to 5 with new ranks 1 to 3 delete 4 and
        // 5. SQLite accepts an empty IN list, so an empty setlist loses all of its entries.
        deleteExtraSetlistEntries.append("DELETE FROM setlist_entry WHERE setlist_id = ? AND rank NOT IN (")
        // One placeholder for each kept rank, bound after the setlist id.
        val _stmtCount: Int = keepRanks.size
        appendPlaceholders(deleteExtraSetlistEntries, _stmtCount)
        deleteExtraSetlistEntries.append(")")
        val _sql: String = deleteExtraSetlistEntries.toString()

        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Parameter 1 is the setlist id; the ranks fill parameters 2 onward.
                _stmt.bindLong(1, setlistInput.id.toLong())
                var _argIndex: Int = 2
                for (rank in keepRanks) {
                    _stmt.bindLong(_argIndex, rank.toLong())
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        val deleteExtraDLCrossRef: StringBuilder = StringBuilder()
        // Only the link between a download item and this setlist is removed; the Download_item row
        // itself is not deleted here.
        deleteExtraDLCrossRef.append("DELETE FROM Download_item_setlist_cross_ref WHERE setlist_id = ? AND download_item_id NOT IN (")
        val _stmtCount_1: Int = neededSongIds.size
        appendPlaceholders(deleteExtraDLCrossRef, _stmtCount_1)
        deleteExtraDLCrossRef.append(")")
        val _sql2: String = deleteExtraDLCrossRef.toString()

        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql2)
            try {
                _stmt.bindLong(1, setlistInput.id.toLong())
                var _argIndex: Int = 2
                for (key in neededSongIds) {
                    // The list is typed as nullable, but only non-null ids were added, so the cast
                    // holds.
                    _stmt.bindText(_argIndex, key as String)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        // With no entries there is nothing to upsert, and the deletes above have already cleared
        // the setlist.
        if (!usedKeys.isEmpty()) {
            val usedKeys_ = usedKeys.toTypedArray()
            val usedKeys_copy = usedKeys_.copyOf(usedKeys_.size)
            performSuspending(__db, false, true) { _connection ->
                __upsertAdapterOfSetlistEntryEntity.upsert(_connection, usedKeys_copy)
            }
        }

        // Runs after the upsert, so the sum covers the new entries. The LEFT JOIN gives a NULL
        // duration for quiz entries and for songs with no Song row, and SUM skips those. COALESCE
        // turns an empty sum into 0. Songs of 180 and 240 plus a quiz give 420.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("UPDATE Setlist SET duration = (SELECT COALESCE(SUM(song.duration),0) FROM setlist_entry LEFT JOIN song ON setlist_entry.setlist_song_id = song.song_id WHERE setlist_entry.setlist_id = ?) WHERE id = ?")
            try {
                _stmt.bindLong(1, setlistInput.id.toLong())
                // Both placeholders take the same id: the inner one picks the entries, the outer
                // one the row to update.
                _stmt.bindLong(2, setlistInput.id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads the entity, lets block change it, writes it back and re-reads it. This only gives a
     * consistent result inside the transaction that updateSetlist() opens. Returns null without
     * calling block when the id has no row.
     */
    suspend fun updateSetlistBody(
        setlistId: Int,
        block: suspend (SetlistEntity) -> Unit
    ): SetlistModel? {
        // Read-only but inside the transaction, so the row read here is the one the write below
        // replaces.
        val setlistEntity: SetlistEntity =
            performSuspending(__db, true, true) { readSetlistEntity(it, setlistId) }
                ?: return null

        // block changes the entity object in place, and the upsert writes whatever fields it set.
        block(setlistEntity)

        // Writes all nine columns, unlike the import path, which writes five.
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfSetlistEntity.upsert(_connection, arrayOf<SetlistEntity>(setlistEntity))
        }

        // Re-reads through getSetlist, so the returned model shows the stored row rather than the
        // edited object.
        return getSetlist(setlistId)
    }

    /**
     * Uses only each entity's id and ignores the other fields. Runs one delete per setlist, inside
     * the transaction that deleteSetlists opens.
     */
    suspend fun deleteSetlistsBody(setlists: List<SetlistEntity>) {
        for (e in setlists) {
            deleteSetlist(e.id)
        }
    }

    /**
     * A failure in any step rolls back the whole import, including the deletes.
     */
    suspend fun insert(setlistInput: XmlSetlist) {
        performInTransactionSuspending(__db) {
            insertSetlistLambda(setlistInput)
        }
    }

    /**
     * Re-reads the row whenever Setlist changes and maps it to the model; emits null while no row
     * has the id.
     */
    fun observeSetlist(id: Int): Flow<SetlistModel?> {
        return createFlow(
            __db,
            true,
            arrayOf<String>("Setlist")
        ) { readSetlistEntity(it, id) }.map { it?.let { toSetlist(it) } }
    }

    /**
     * Read-only inside a transaction; returns null when the id has no row.
     */
    suspend fun getSetlist(id: Int): SetlistModel? {
        val setlists: SetlistEntity =
            performSuspending(__db, true, true) { readSetlistEntity(it, id) }
                ?: return null
        return toSetlist(setlists)
    }

    /**
     * Returns null without calling block when the id has no row.
     */
    suspend fun updateSetlist(id: Int, block: suspend (SetlistEntity) -> Unit): SetlistModel? {
        return performInTransactionSuspending(__db) {
            updateSetlistBody(id, block)
        }
    }

    /**
     * The table list covers every table the load functions read, so a change to a song, quiz,
     * download, queue entry, track, mod or link re-emits. All queries of one emission run in one
     * transaction. Entries whose song and quiz were both not found are dropped by mapNotNull.
     */
    fun observeSetlistEntries(setlistId: Int): Flow<List<AbstractSetlistItem>> {
        return createFlow(
            __db,
            true,
            arrayOf<String>(
                "Song_track",
                "Download_item_setlist_cross_ref",
                "Setlist",
                "Download_item",
                "Queue",
                "Song_mod",
                "Song",
                "Quiz",
                "setlist_entry"
            )
        ) { loadSetlistEntries(it, setlistId) }.map { records -> records.mapNotNull { toSetlistItem(it) } }
    }

    /**
     * The setlist's items in rank order, as observeSetlistEntries gives them.
     */
    fun getSetlistContent(setlistId: Int): Flow<List<AbstractSetlistItem>> {
        return observeSetlistEntries(setlistId)
    }

    /**
     * All the deletes commit together, or none does if one fails.
     */
    suspend fun deleteSetlists(setlists: List<SetlistEntity>) {
        performInTransactionSuspending(__db) {
            deleteSetlistsBody(setlists)
        }
    }

    /**
     * An id with no row deletes nothing and raises no error.
     */
    suspend fun deleteSetlist(id: Int) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM setlist where setlist.id = ?")
            try {
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Fills the values of map, which must already hold song id text keys; rows for keys not in map
     * are ignored. Each download's linked setlists are loaded first, keyed by download item id,
     * and a second pass over the same rows attaches them. When several download items share a song
     * id, the last row read is kept.
     */
    fun loadDownloadItemsBySongId(
        connection: SQLiteConnection, map: ArrayMap<String, DownloadInfo?>
    ) {
        val mKeySet = map.keys

        if (mKeySet.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks to stay under SQLite's bind-parameter limit.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadDownloadItemsBySongId(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfDownloadItemSongId: Int =
                getColumnIndex(_stmt, "song_id")
            if (_cursorIndexOfDownloadItemSongId == -1) {
                return
            }

            val _collectionSetlist: ArrayMap<String, ArrayList<SetlistEntity>> =
                ArrayMap(0)

            while (_stmt.step()) {
                // Column 8 is the download item id, the key of the setlist map.
                val _tmpKey: String = _stmt.getText(8)
                if (!_collectionSetlist.containsKey(_tmpKey)) {
                    _collectionSetlist.put(_tmpKey, ArrayList())
                }
            }

            // reset rewinds the statement without clearing the bound keys, so the same rows are
            // read again.
            _stmt.reset()
            // Must run before the second pass, which reads the lists this call fills.
            loadSetlistsForDownloadItems(connection, _collectionSetlist)

            while (_stmt.step()) {
                val _tmpKey_1: String? =
                    if (_stmt.isNull(_cursorIndexOfDownloadItemSongId)) null else _stmt.getText(
                        _cursorIndexOfDownloadItemSongId
                    )
                if (_tmpKey_1 != null && map.containsKey(_tmpKey_1)) {
                    val manual: Boolean = _stmt.getLong(0).toInt() != 0
                    val tops: Boolean = _stmt.getLong(1).toInt() != 0
                    val favorites: Boolean = _stmt.getLong(2).toInt() != 0
                    val md5: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
                    val file: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val progress: Int = _stmt.getLong(5).toInt()
                    val songId: SongId? =
                        DbConverters.parseSongId(if (_stmt.isNull(6)) null else _stmt.getText(6))
                    val quizId: Int? =
                        if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                    val element_item0: DownloadItemEntity =
                        DownloadItemEntity(
                            songId, quizId, manual, tops, favorites, md5, file, progress
                        )
                    // The id is set after construction because the constructor does not take it.
                    element_item0.id = _stmt.getText(8)
                    // getValue cannot miss here, because the first pass added every download item
                    // id this statement returns.
                    val collectionSetlistItem: ArrayList<SetlistEntity> =
                        _collectionSetlist.getValue(_stmt.getText(8))
                    val element: DownloadInfo = DownloadInfo(element_item0, collectionSetlistItem)
                    map.put(_tmpKey_1, element)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Uses the same two-pass fill as loadDownloadItemsBySongId, keyed by quiz id in a
     * LongSparseArray.
     */
    fun loadDownloadItemsByQuizId(
        connection: SQLiteConnection, map: LongSparseArray<DownloadInfo?>
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadDownloadItemsByQuizId(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `quiz_id` IN ("
            )
        val _inputSize: Int = map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1

        // Keys are bound in the array's index order, one per placeholder.
        for (i in 0..<map.size()) {
            val _key: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _key)
            _argIndex++
        }
        try {
            val _cursorIndexOfDownloadItemQuizId: Int =
                getColumnIndex(_stmt, "quiz_id")
            if (_cursorIndexOfDownloadItemQuizId == -1) {
                return
            }
            val _collectionSetlist: ArrayMap<String, ArrayList<SetlistEntity>> =
                ArrayMap<String, ArrayList<SetlistEntity>>(0)
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(8)
                if (!_collectionSetlist.containsKey(_tmpKey)) {
                    _collectionSetlist.put(_tmpKey, ArrayList<SetlistEntity>())
                }
            }
            _stmt.reset()
            loadSetlistsForDownloadItems(
                connection, _collectionSetlist
            )
            while (_stmt.step()) {
                val _tmpKey_1: Long? =
                    if (_stmt.isNull(_cursorIndexOfDownloadItemQuizId)) null else
                        _stmt.getLong(_cursorIndexOfDownloadItemQuizId)
                // Rows whose quiz_id is NULL or not among the requested keys are skipped.
                if (_tmpKey_1 != null && map.containsKey(
                        _tmpKey_1
                    )
                ) {
                    val _tmpManual: Boolean = _stmt.getLong(0).toInt() != 0
                    val _tmpTops: Boolean = _stmt.getLong(1).toInt() != 0
                    val _tmpFavorites: Boolean = _stmt.getLong(2).toInt() != 0
                    val _tmpMd5: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
                    val _tmpFile: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val _tmpProgress: Int = _stmt.getLong(5).toInt()
                    val _tmpSongId: SongId? =
                        DbConverters.parseSongId(
                            if (_stmt.isNull(6)) null else _stmt.getText(6)
                        )
                    val _tmpQuizId: Int? =
                        if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                    val _tmpKey_item0_: DownloadItemEntity =
                        DownloadItemEntity(
                            _tmpSongId,
                            _tmpQuizId,
                            _tmpManual,
                            _tmpTops,
                            _tmpFavorites,
                            _tmpMd5,
                            _tmpFile,
                            _tmpProgress
                        )
                    _tmpKey_item0_.id = _stmt.getText(8)
                    val collectionSetlistItem: ArrayList<SetlistEntity> =
                        _collectionSetlist.getValue(_stmt.getText(8))
                    val _item: DownloadInfo = DownloadInfo(_tmpKey_item0_, collectionSetlistItem)
                    map.put(_tmpKey_1, _item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * For each download item id in map, appends every Setlist the item is linked to through the
     * cross-reference table. An item linked to three setlists gets three entities; keys with no
     * links keep their empty lists.
     */
    fun loadSetlistsForDownloadItems(
        connection: SQLiteConnection, map: ArrayMap<String, ArrayList<SetlistEntity>>
    ) {
        if (map.isEmpty()) return
        if (map.size > 999) {
            // The true argument marks the values as lists rather than single objects.
            recursiveFetchArrayMap(map, true) { loadSetlistsForDownloadItems(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN ("
            )
        val _inputSize: Int = map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in map.keys) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            while (_stmt.step()) {
                // Column 9 is the junction's download item id, the key this row belongs to.
                val _tmpKey: String = _stmt.getText(9)
                val _tmpSetlists: ArrayList<SetlistEntity>? = map.get(_tmpKey)
                if (_tmpSetlists != null) {
                    val setlistEntity: SetlistEntity = SetlistEntity(
                        _stmt.getLong(0).toInt(),
                        _stmt.getText(1),
                        _stmt.getText(2),
                        _stmt.getLong(3).toInt(),
                        _stmt.getLong(4).toInt(),
                        _stmt.getLong(5).toInt(),
                        _stmt.getLong(6).toInt() != 0,
                        DbConverters.parseSortType(if (_stmt.isNull(7)) null else _stmt.getText(7)),
                        DbConverters.parseSortDirection(if (_stmt.isNull(8)) null else _stmt.getText(8))
                    )
                    _tmpSetlists.add(setlistEntity)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills map values, keyed by quiz id, with each quiz together with its download and queue
     * entry. The first pass seeds both child maps with every quiz id so the child loaders have
     * keys to fill. A quiz with no download or queue row keeps null there.
     */
    fun loadQuizzes(
        connection: SQLiteConnection, map: LongSparseArray<QuizEntityWithRelations?>
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadQuizzes(connection, it) }
            return
        }
        val _stringBuilder: StringBuilder =
            StringBuilder(
                "SELECT `id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`lastPlayed`,`historyRankingId`,`image_id` FROM `Quiz` WHERE `id` IN ("
            )
        val _inputSize: Int = map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1

        for (i in 0..<map.size()) {
            val _key: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _key)
            _argIndex++
        }
        try {
            val _cursorIndexOfQuizId: Int = getColumnIndex(_stmt, "id")
            if (_cursorIndexOfQuizId == -1) {
                return
            }

            val _collectionDownload_item0_: LongSparseArray<DownloadInfo?> =
                LongSparseArray<DownloadInfo?>()

            val _collectionQueue: LongSparseArray<QueueEntryEntity?> =
                LongSparseArray<QueueEntryEntity?>()

            // The first pass only gathers quiz ids for the child loaders.
            while (_stmt.step()) {
                // Column 0 is the quiz id, the same column that the id index points to.
                _collectionDownload_item0_.put(_stmt.getLong(0), null)
                _collectionQueue.put(_stmt.getLong(0), null)
            }

            // reset keeps the bound ids, so the second pass reads the same rows.
            _stmt.reset()
            loadDownloadItemsByQuizId(connection, _collectionDownload_item0_)
            loadQueueByQuizId(connection, _collectionQueue)

            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_cursorIndexOfQuizId)
                if (map.containsKey(_tmpKey)) {
                    // The image is read from column 8 but passed fifth, because the constructor
                    // order does not follow the SELECT order.
                    val _tmpEntity: QuizEntity = QuizEntity(
                        _stmt.getLong(0).toInt(),
                        _stmt.getText(1),
                        _stmt.getText(2),
                        if (_stmt.isNull(3)) null else _stmt.getText(3),
                        Image(_stmt.getText(8)),
                        _stmt.getLong(4).toInt() != 0,
                        _stmt.getLong(5).toInt() != 0,
                        DbConverters.millisToDate(if (_stmt.isNull(6)) null else _stmt.getLong(6)),
                        if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                    )
                    val _downloadItem: DownloadInfo? =
                        _collectionDownload_item0_.get(_stmt.getLong(0))
                    val _queueEntry: QueueEntryEntity? =
                        _collectionQueue.get(_stmt.getLong(0))
                    val _item: QuizEntityWithRelations = QuizEntityWithRelations(
                        _tmpEntity,
                        _downloadItem,
                        _queueEntry
                    )
                    map.put(_tmpKey, _item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills map values keyed by song id text. For every song found, tracks and mods get a list
     * (empty when none), while download and queue get a single value or null. The four child
     * loaders must run before the second pass reads their maps.
     */
    fun loadSongs(
        connection: SQLiteConnection, map: ArrayMap<String, SongEntityWithRelations?>
    ) {
        val mKeySet = map.keys
        if (mKeySet.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadSongs(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id` FROM `Song` WHERE `song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfSongId: Int =
                getColumnIndex(_stmt, "song_id")
            if (_cursorIndexOfSongId == -1) {
                return
            }

            val _collectionTracks: ArrayMap<String, ArrayList<SongTrackEntity>> =
                ArrayMap(0)

            val _collectionDownload_item0_: ArrayMap<String, DownloadInfo?> =
                ArrayMap(0)

            val _collectionQueue: ArrayMap<String, QueueEntryEntity?> =
                ArrayMap(0)

            val _collectionSongMods: ArrayMap<String, ArrayList<SongModEntity>> =
                ArrayMap(0)

            while (_stmt.step()) {
                // Column 1 is song_id, the key for all four child maps.
                val _tmpTracksKey: String = _stmt.getText(1)
                if (!_collectionTracks.containsKey(_tmpTracksKey)) {
                    _collectionTracks.put(_tmpTracksKey, ArrayList())
                }

                // Download and queue are seeded with null because they hold one value per song,
                // not a list.
                _collectionDownload_item0_.put(_stmt.getText(1), null)
                _collectionQueue.put(_stmt.getText(1), null)
                val _tmpModsKey: String = _stmt.getText(1)
                if (!_collectionSongMods.containsKey(_tmpModsKey)) {
                    _collectionSongMods.put(_tmpModsKey, ArrayList())
                }
            }

            _stmt.reset()
            loadSongTracks(connection, _collectionTracks)
            loadDownloadItemsBySongId(connection, _collectionDownload_item0_)
            loadQueueBySongId(
                connection, _collectionQueue
            )
            loadSongMods(
                connection, _collectionSongMods
            )

            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_cursorIndexOfSongId)
                if (map.containsKey(_tmpKey)) {
                    val _tmpFormat: Format? =
                        DbConverters.parseFormat(if (_stmt.isNull(0)) null else _stmt.getText(0))
                    // A format text that parseFormat maps to null aborts the whole load with
                    // IllegalStateException instead of skipping that song, and an unparseable song
                    // id below does the same.
                    if (_tmpFormat != null) {
                        val _tmpSongId: SongId? =
                            DbConverters.parseSongId(
                                if (_stmt.isNull(1)) null else _stmt.getText(1)
                            )
                        if (_tmpSongId != null) {
                            val _tmpTitle: String = _stmt.getText(2)
                            val _tmpMeta: String = _stmt.getText(3)
                            val _tmpLegals: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                            val _tmpKey_1: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
                            val _tmpYear: Int? = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                            val _tmpDuration: Int = _stmt.getLong(7).toInt()
                            val _tmpLyrics: Boolean = _stmt.getLong(8).toInt() != 0
                            val _tmpFree: Boolean = _stmt.getLong(9).toInt() != 0
                            val _tmpExplicit: Boolean = _stmt.getLong(10).toInt() != 0
                            val _tmpAuthor: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
                            val _tmpSelfCommunity: Boolean = _stmt.getLong(12).toInt() != 0
                            val _tmpFavorite: Boolean = _stmt.getLong(13).toInt() != 0
                            val _tmpLastPlay: Date? =
                                DbConverters.millisToDate(if (_stmt.isNull(14)) null else _stmt.getLong(14))
                            val _tmpTopVocalMatch: Boolean = _stmt.getLong(15).toInt() != 0
                            val _tmpVocalMatchScore: Int? =
                                if (_stmt.isNull(16)) null else _stmt.getLong(16).toInt()
                            val _tmpNotifyTime: Int? =
                                if (_stmt.isNull(17)) null else _stmt.getLong(17).toInt()
                            val _tmpFileSize: Int? =
                                if (_stmt.isNull(18)) null else _stmt.getLong(18).toInt()
                            // The artist is always built from columns 19 and 20, so it is never
                            // null.
                            val _tmpArtist: KFArtist =
                                KFArtist(_stmt.getLong(19).toInt(), _stmt.getText(20))
                            val _tmpImage: Image = Image(_stmt.getText(21))
                            val _tmpKey_item0_: SongEntity = SongEntity(
                                _tmpFormat,
                                _tmpSongId,
                                _tmpTitle,
                                _tmpMeta,
                                _tmpLegals,
                                _tmpKey_1,
                                _tmpYear,
                                _tmpDuration,
                                _tmpLyrics,
                                _tmpFree,
                                _tmpExplicit,
                                _tmpArtist,
                                _tmpImage,
                                _tmpAuthor,
                                _tmpSelfCommunity,
                                _tmpFavorite,
                                _tmpLastPlay,
                                _tmpTopVocalMatch,
                                _tmpVocalMatchScore,
                                _tmpNotifyTime,
                                _tmpFileSize
                            )
                            // getValue cannot miss, because the first pass added every song id
                            // this statement returns.
                            val _collectionTracksItem: ArrayList<SongTrackEntity> =
                                _collectionTracks.getValue(_stmt.getText(1))
                            val _tmpDownload_item0: DownloadInfo? =
                                _collectionDownload_item0_.get(_stmt.getText(1))
                            val _tmpQueue: QueueEntryEntity? =
                                _collectionQueue.get(_stmt.getText(1))
                            val _collectionModsItem: ArrayList<SongModEntity> =
                                _collectionSongMods.getValue(_stmt.getText(1))
                            val _item: SongEntityWithRelations =
                                SongEntityWithRelations(
                                    _tmpKey_item0_,
                                    _collectionTracksItem,
                                    _tmpDownload_item0,
                                    _tmpQueue,
                                    _collectionModsItem
                                )
                            map.put(_tmpKey, _item)
                        } else {
                            throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                        }
                    } else {
                        throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends tracks to each song's list. With no ORDER BY, the list follows whatever order SQLite
     * returns, and the index column is only stored in each entity. A track whose song id does not
     * parse throws.
     */
    fun loadSongTracks(
        connection: SQLiteConnection,
        map: ArrayMap<String, ArrayList<SongTrackEntity>>
    ) {
        val mKeySet = map.keys

        if (mKeySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { loadSongTracks(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfTrackSongId: Int =
                getColumnIndex(_stmt, "track_song_id")
            if (_cursorIndexOfTrackSongId == -1) {
                return
            }

            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_cursorIndexOfTrackSongId)
                // A track whose song id has no list in map is skipped.
                val _tmpTracks: ArrayList<SongTrackEntity>? = map.get(_tmpKey)
                if (_tmpTracks != null) {
                    val songTrackEntity: SongTrackEntity = SongTrackEntity(
                        index = _stmt.getLong(5).toInt(),
                        songId = DbConverters.parseSongId(
                            if (_stmt.isNull(1)) null else _stmt.getText(1)
                        )
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL."),
                        colorInt = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt(),
                        id = _stmt.getText(0),
                        type = _stmt.getText(2),
                        file = _stmt.getText(3),
                        caption = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    )
                    _tmpTracks.add(songTrackEntity)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Gives one queue entry per quiz id; when several Queue rows share it, the last row read wins.
     * Options follow the same rule as readSetlistEntry: they are null only when all seven option
     * columns are NULL.
     */
    fun loadQueueByQuizId(
        connection: SQLiteConnection, map: LongSparseArray<QueueEntryEntity?>
    ) {
        if (map.isEmpty()) {
            return
        }

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadQueueByQuizId(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `quiz_id` IN ("
            )
        val _inputSize: Int = map.size()
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1

        for (i in 0..<map.size()) {
            val _key: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _key)
            _argIndex++
        }
        try {
            val _cursorIndexOfQueueQuizId: Int =
                getColumnIndex(_stmt, "quiz_id")
            if (_cursorIndexOfQueueQuizId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long? =
                    if (_stmt.isNull(_cursorIndexOfQueueQuizId)) null else _stmt.getLong(_cursorIndexOfQueueQuizId)
                if (_tmpKey != null && map.containsKey(_tmpKey)) {
                    val _tmpId: Int = _stmt.getLong(0).toInt()
                    val _tmpPosition: Int = _stmt.getLong(1).toInt()
                    val _tmpOrigin: String = _stmt.getText(2)
                    val _tmpSongId: SongId? =
                        DbConverters.parseSongId(
                            if (_stmt.isNull(3)) null else _stmt.getText(3)
                        )
                    val _tmpQuizId: Int? =
                        if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
                    val _tmpQuizDuration: Int? =
                        if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
                    val _tmpHistoryId: Int? =
                        if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    val _tmpSongOptions: SongOptions? =
                        if (_stmt.isNull(7) && (_stmt.isNull(8) && _stmt.isNull(9)) && (_stmt.isNull(
                                10
                            ) && _stmt.isNull(11) && _stmt.isNull(12)) && _stmt.isNull(13)
                        ) {
                            null
                        } else {
                            SongOptions(
                                if (_stmt.isNull(7)) null else _stmt.getText(7),
                                _stmt.getLong(8).toInt(),
                                _stmt.getLong(9).toInt(),
                                if (_stmt.isNull(10)) null else _stmt.getLong(10).toInt(),
                                if (_stmt.isNull(11)) null else _stmt.getLong(11).toInt(),
                                if (_stmt.isNull(12)) null else _stmt.getLong(12).toInt(),
                                if (_stmt.isNull(13)) null else _stmt.getLong(13).toInt()
                            )
                        }
                    val _item: QueueEntryEntity = QueueEntryEntity(
                        _tmpId,
                        _tmpPosition,
                        _tmpOrigin,
                        _tmpSongId,
                        _tmpQuizId,
                        _tmpQuizDuration,
                        _tmpSongOptions,
                        _tmpHistoryId
                    )
                    map.put(
                        _tmpKey,
                        _item
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Works like loadQueueByQuizId but is keyed by song id text; rows with a NULL song_id are
     * skipped.
     */
    fun loadQueueBySongId(
        connection: SQLiteConnection, map: ArrayMap<String, QueueEntryEntity?>
    ) {
        val mKeySet = map.keys
        if (mKeySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadQueueBySongId(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(
                _argIndex,
                _key
            )
            _argIndex++
        }

        try {
            val _cursorIndexOfQueueSongId: Int =
                getColumnIndex(_stmt, "song_id")
            if (_cursorIndexOfQueueSongId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String? =
                    if (_stmt.isNull(_cursorIndexOfQueueSongId)) null else _stmt.getText(_cursorIndexOfQueueSongId)
                if (_tmpKey != null && map.containsKey(
                        _tmpKey
                    )
                ) {
                    val _tmpId: Int = _stmt.getLong(0).toInt()
                    val _tmpPosition: Int = _stmt.getLong(1).toInt()
                    val _tmpOrigin: String = _stmt.getText(2)
                    val _tmpSongId: SongId? =
                        DbConverters.parseSongId(
                            if (_stmt.isNull(3)) null else _stmt.getText(3)
                        )
                    val _tmpQuizId: Int? =
                        if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
                    val _tmpQuizDuration: Int? =
                        if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
                    val _tmpHistoryId: Int? =
                        if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    val _tmpSongOptions: SongOptions? =
                        if (_stmt.isNull(7) && (_stmt.isNull(8) && _stmt.isNull(9)) && (_stmt.isNull(
                                10
                            ) && _stmt.isNull(11) && _stmt.isNull(12)) && _stmt.isNull(13)
                        ) {
                            null
                        } else {
                            SongOptions(
                                if (_stmt.isNull(7)) null else _stmt.getText(7),
                                _stmt.getLong(8).toInt(),
                                _stmt.getLong(9).toInt(),
                                if (_stmt.isNull(10)) null else _stmt.getLong(10).toInt(),
                                if (_stmt.isNull(11)) null else _stmt.getLong(11).toInt(),
                                if (_stmt.isNull(12)) null else _stmt.getLong(12).toInt(),
                                if (_stmt.isNull(13)) null else _stmt.getLong(13).toInt()
                            )
                        }
                    val _item: QueueEntryEntity = QueueEntryEntity(
                        _tmpId,
                        _tmpPosition,
                        _tmpOrigin,
                        _tmpSongId,
                        _tmpQuizId,
                        _tmpQuizDuration,
                        _tmpSongOptions,
                        _tmpHistoryId
                    )
                    map.put(
                        _tmpKey,
                        _item
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each song's mods to its list in the order SQLite returns; a mod whose song id does
     * not parse throws.
     */
    fun loadSongMods(
        connection: SQLiteConnection,
        map: ArrayMap<String, ArrayList<SongModEntity>>
    ) {
        val mKeySet = map.keys

        if (mKeySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { loadSongMods(connection, it) }
            return
        }
        val _stmtBuilder: StringBuilder =
            StringBuilder(
                "SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfSongModSongId: Int =
                getColumnIndex(_stmt, "mod_song_id")
            if (_cursorIndexOfSongModSongId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_cursorIndexOfSongModSongId)
                val _tmpMods: ArrayList<SongModEntity>? = map.get(_tmpKey)
                if (_tmpMods != null) {
                    val songModEntity: SongModEntity = SongModEntity(
                        modId = _stmt.getLong(1).toInt(),
                        songId = DbConverters.parseSongId(
                            if (_stmt.isNull(2)) null else _stmt.getText(2)
                        )
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL."),
                        default = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt(),
                        id = _stmt.getText(0),
                        type = _stmt.getText(3),
                        subType = _stmt.getText(4),
                        caption = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    )
                    _tmpMods.add(songModEntity)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads the entries of setlist number setlistId in rank order, each joined to its song and
     * quiz.
     */
    fun loadSetlistEntries(connection: SQLiteConnection, setlistId: Int): List<SetlistItemRecord> {
        val _stmt: SQLiteStatement =
            connection.prepare("SELECT * FROM setlist_entry\n        WHERE setlist_id = ? ORDER BY rank")
        try {
            _stmt.bindLong(1, setlistId.toLong())
            // Both key columns are looked up by name, and either may be NULL in a given row.
            val _cursorIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "setlist_song_id")
            val _cursorIndexOfQuizId: Int = getColumnIndexOrThrow(_stmt, "setlist_quiz_id")
            // The maps start with null values, which loadSongs and loadQuizzes replace with what
            // they find.
            val _collectionSong: ArrayMap<String, SongEntityWithRelations?> = ArrayMap(0)
            val _collectionQuiz: LongSparseArray<QuizEntityWithRelations?> = LongSparseArray()
            // First pass collects the keys of the related songs and quizzes
            while (_stmt.step()) {
                if (!_stmt.isNull(_cursorIndexOfSongId)) {
                    _collectionSong.put(_stmt.getText(_cursorIndexOfSongId), null)
                }
                if (!_stmt.isNull(_cursorIndexOfQuizId)) {
                    _collectionQuiz.put(_stmt.getLong(_cursorIndexOfQuizId), null)
                }
            }
            // Rewinds the statement so the second pass reads the same rows again from the first
            // one.
            _stmt.reset()
            // Both loaders must finish before the second pass, which reads their maps.
            loadSongs(connection, _collectionSong)
            loadQuizzes(connection, _collectionQuiz)
            val _result: MutableList<SetlistItemRecord> = ArrayList()
            while (_stmt.step()) {
                // readSetlistEntry looks up the column indexes again for every row.
                val _entry: SetlistEntryEntity = readSetlistEntry(_stmt)
                val _song: SongEntityWithRelations? =
                    if (_stmt.isNull(_cursorIndexOfSongId)) null else _collectionSong.get(_stmt.getText(_cursorIndexOfSongId))
                val _quiz: QuizEntityWithRelations? =
                    if (_stmt.isNull(_cursorIndexOfQuizId)) null else _collectionQuiz.get(_stmt.getLong(_cursorIndexOfQuizId))
                _result.add(SetlistItemRecord(_entry, _song, _quiz))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Every stored Setlist row, by name.
     */
    suspend fun getSetlists(): List<SetlistEntity> {
        // Read-only and outside a transaction.
        return performSuspending(__db, true, false) { readSetlistEntities(it) }
    }

    /**
     * Gives the same result as getSetlists.
     */
    suspend fun getAllSetlists(): List<SetlistEntity> {
        return getSetlists()
    }

    /**
     * Re-emits the stored setlists, by name, whenever the Setlist table changes.
     */
    fun getSetlistsAsFlow(): Flow<List<SetlistModel>> {
        // Watches only the Setlist table, so changes to entries alone do not re-emit.
        return createFlow(__db, false, arrayOf<String>("Setlist")) { readSetlistEntities(it) }
            .map { setlists -> setlists.map { toSetlist(it) } }
    }

    /**
     * The entries of one setlist in rank order, songs and quizzes alike, without their relations;
     * re-emits when setlist_entry changes.
     */
    fun getSetlistSongs(setlistId: Int): Flow<List<SetlistEntryEntity>> {
        // Entries stay as SetlistEntryEntity, so their options keep the stored form and no song
        // default is applied.
        return createFlow(__db, false, arrayOf<String>("setlist_entry")) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT * FROM setlist_entry WHERE setlist_id = ? ORDER BY rank")
            try {
                _stmt.bindLong(1, setlistId.toLong())
                val _result: MutableList<SetlistEntryEntity> = ArrayList()
                while (_stmt.step()) {
                    _result.add(readSetlistEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes, in every setlist, the entries of the given songs; quiz entries and the Setlist rows
     * stay as they are. Ids go in chunks of 999 to stay under SQLite's bind-parameter limit.
     */
    suspend fun deleteEntriesForSongs(songIds: List<SongId>) {
        // An empty list returns before any transaction is opened.
        if (songIds.isEmpty()) {
            return
        }
        performInTransactionSuspending(__db) {
            // 2500 ids run as three deletes of 999, 999 and 502 ids, all in one transaction.
            for (chunk in songIds.chunked(999)) {
                val _stringBuilder: StringBuilder =
                    StringBuilder("DELETE FROM setlist_entry WHERE setlist_song_id IN (")
                appendPlaceholders(_stringBuilder, chunk.size)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                performSuspending(__db, false, true) { _connection ->
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        var _argIndex: Int = 1
                        for (songId in chunk) {
                            // Song ids are stored as their "prefix_number" text.
                            _stmt.bindText(_argIndex, songId.toString())
                            _argIndex++
                        }
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list, because this DAO constructs its converter instance itself.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }

        @JvmStatic
        public suspend fun insertInTransaction(dao: SetlistDao_Impl, setlist: Setlist) {
            // Writes through the setlists adapter, so an id of 0 is written as NULL and a clashing
            // row is replaced.
            performSuspending(dao.__db, false, true) { _connection ->
                dao.__insertAdapterOfSetlist.insert(_connection, setlist)
            }
        }

        @JvmStatic
        public suspend fun deleteSetlistsInTransaction(dao: SetlistDao_Impl, ids: ArrayList<Int>) {
            // The ids become one text parameter that SQLite expands with json_each, so
            // fromListOfInts must produce a JSON array. Each element's value is compared with id.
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
            // A missing row gives an empty list. transform still runs, but the UPDATE then matches
            // nothing, so the returned list is not stored anywhere.
            val current: List<String> = performSuspending(dao.__db, true, false) { _connection ->
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT connectedSessions FROM setlists WHERE id = ?")
                try {
                    _stmt.bindLong(1, setlistId.toLong())
                    if (_stmt.step()) {
                        dao.__convertersConverters.toListOfStrings(_stmt.getText(0))
                    } else {
                        emptyList()
                    }
                } finally {
                    _stmt.close()
                }
            }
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
            // Returns the transformed list, not a re-read of the column.
            return sessions
        }

        /**
         * Item of one loaded entry: a song item when its Song row was found, else a quiz item when
         * its Quiz row was found, else null. Stored options win; only when they are absent is the
         * song's default mod used as the play mode.
         */
        @JvmStatic
        public fun toSetlistItem(record: SetlistItemRecord): AbstractSetlistItem? {
            // The record's components are entry, song and quiz, in that order.
            val (entry, songEntity, quizEntity) = record
            val setlistId: Int = entry.setlistId
            return when {
                // When both a song and a quiz were loaded, the song is used.
                songEntity != null -> {
                    // The song's origin carries this entry's setlist id; the third argument is
                    // null.
                    val song: Song = toSong(songEntity, Origin.Setlist(setlistId), null)
                    val options: SongOptions = entry.songOptions ?: SongOptions(playModeId = song.defaultMod.modId)
                    SetlistSongItem(SetlistId(setlistId), entry.rank, song, options)
                }
                // The quiz keeps the entry's rank and carries the same setlist origin.
                quizEntity != null ->
                    SetlistQuizItem(SetlistId(setlistId), entry.rank, QuizMapper.toModel(quizEntity, Origin.Setlist(setlistId)))
                else -> null
            }
        }

        // Setlist model of a Setlist row: the same fields, with the id wrapped in a SetlistId.
        @JvmStatic
        public fun toSetlist(entity: SetlistEntity): SetlistModel {
            return SetlistModel(
                SetlistId(entity.id),
                entity.name,
                entity.checksum,
                entity.songsCount,
                entity.quizCount,
                entity.duration,
                entity.offline,
                entity.sortType,
                entity.sortDirection
            )
        }

        /**
         * Returns the Setlist row with this id, or null. GROUP BY and ORDER BY have no effect on a
         * single-id match.
         */
        @JvmStatic
        public fun readSetlistEntity(connection: SQLiteConnection, id: Int): SetlistEntity? {
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * from Setlist\n        WHERE setlist.id = ?\n        GROUP BY setlist.id ORDER BY setlist.name")
            try {
                _stmt.bindLong(1, id.toLong())
                return if (_stmt.step()) readSetlistRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }

        @JvmStatic
        public fun readSetlistEntities(connection: SQLiteConnection): List<SetlistEntity> {
            // ORDER BY name uses SQLite's default binary collation, so uppercase names sort before
            // lowercase ones: "Zoo" comes before "apple".
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM Setlist ORDER BY name")
            try {
                val _result: MutableList<SetlistEntity> = ArrayList()
                while (_stmt.step()) {
                    _result.add(readSetlistRow(_stmt))
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Reads the current row of a SELECT * over Setlist.
        @JvmStatic
        public fun readSetlistRow(_stmt: SQLiteStatement): SetlistEntity {
            // Indexes are looked up by name on every call, so this works for any SELECT * over
            // Setlist whatever its column order.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
            val _cursorIndexOfSongsCount: Int = getColumnIndexOrThrow(_stmt, "songsCount")
            val _cursorIndexOfQuizCount: Int = getColumnIndexOrThrow(_stmt, "quizCount")
            val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _cursorIndexOfOffline: Int = getColumnIndexOrThrow(_stmt, "offline")
            val _cursorIndexOfSortType: Int = getColumnIndexOrThrow(_stmt, "sortType")
            val _cursorIndexOfSortDirection: Int = getColumnIndexOrThrow(_stmt, "sortDirection")
            return SetlistEntity(
                _stmt.getLong(_cursorIndexOfId).toInt(),
                _stmt.getText(_cursorIndexOfName),
                _stmt.getText(_cursorIndexOfChecksum),
                _stmt.getLong(_cursorIndexOfSongsCount).toInt(),
                _stmt.getLong(_cursorIndexOfQuizCount).toInt(),
                _stmt.getLong(_cursorIndexOfDuration).toInt(),
                _stmt.getLong(_cursorIndexOfOffline).toInt() != 0,
                DbConverters.parseSortType(
                    if (_stmt.isNull(_cursorIndexOfSortType)) null else _stmt.getText(_cursorIndexOfSortType)
                ),
                DbConverters.parseSortDirection(
                    if (_stmt.isNull(_cursorIndexOfSortDirection)) null else _stmt.getText(_cursorIndexOfSortDirection)
                )
            )
        }

        // Reads the current row of a SELECT * over setlist_entry.
        @JvmStatic
        public fun readSetlistEntry(_stmt: SQLiteStatement): SetlistEntryEntity {
            val rankIndex: Int = getColumnIndexOrThrow(_stmt, "rank")
            val setlistIdIndex: Int = getColumnIndexOrThrow(_stmt, "setlist_id")
            val songIdIndex: Int = getColumnIndexOrThrow(_stmt, "setlist_song_id")
            val quizIdIndex: Int = getColumnIndexOrThrow(_stmt, "setlist_quiz_id")
            val singerIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_singer")
            val pitchIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_pitch")
            val tempoIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_tempo")
            val volumeChoirIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_volumeChoir")
            val volumeLeadAIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA")
            val volumeLeadBIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB")
            val playModeIdIndex: Int = getColumnIndexOrThrow(_stmt, "song_options_playModeId")
            // Options are null only when every option column is NULL; otherwise a NULL pitch or
            // tempo reads as 0.
            val options: SongOptions? =
                if (_stmt.isNull(singerIndex) && _stmt.isNull(pitchIndex) && _stmt.isNull(tempoIndex) &&
                    _stmt.isNull(volumeChoirIndex) && _stmt.isNull(volumeLeadAIndex) &&
                    _stmt.isNull(volumeLeadBIndex) && _stmt.isNull(playModeIdIndex)
                ) {
                    null
                } else {
                    SongOptions(
                        if (_stmt.isNull(singerIndex)) null else _stmt.getText(singerIndex),
                        _stmt.getLong(pitchIndex).toInt(),
                        _stmt.getLong(tempoIndex).toInt(),
                        if (_stmt.isNull(volumeChoirIndex)) null else _stmt.getLong(volumeChoirIndex).toInt(),
                        if (_stmt.isNull(volumeLeadAIndex)) null else _stmt.getLong(volumeLeadAIndex).toInt(),
                        if (_stmt.isNull(volumeLeadBIndex)) null else _stmt.getLong(volumeLeadBIndex).toInt(),
                        if (_stmt.isNull(playModeIdIndex)) null else _stmt.getLong(playModeIdIndex).toInt()
                    )
                }
            return SetlistEntryEntity(
                _stmt.getLong(rankIndex).toInt(),
                _stmt.getLong(setlistIdIndex).toInt(),
                DbConverters.parseSongId(if (_stmt.isNull(songIdIndex)) null else _stmt.getText(songIdIndex)),
                if (_stmt.isNull(quizIdIndex)) null else _stmt.getLong(quizIdIndex).toInt(),
                options
            )
        }

        // Binds id, name, checksum and the two counts at 1 to 5.
        @JvmStatic
        public fun bindSetlistInput(statement: SQLiteStatement, entity: SetlistEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.checksum)
            statement.bindLong(4, entity.songsCount.toLong())
            statement.bindLong(5, entity.quizCount.toLong())
        }

        // Binds all nine Setlist columns at 1 to 9.
        @JvmStatic
        public fun bindSetlistEntity(statement: SQLiteStatement, entity: SetlistEntity) {
            bindSetlistInput(statement, entity)
            statement.bindLong(6, entity.duration.toLong())
            statement.bindLong(7, if (entity.offline) 1L else 0L)
            // Sort type and sort direction are stored by enum name.
            val sortTypeName: String? = entity.sortType?.name
            if (sortTypeName == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, sortTypeName)
            }
            val sortDirectionName: String? = entity.sortDirection?.name
            if (sortDirectionName == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, sortDirectionName)
            }
        }

        // Binds the eleven setlist_entry columns at 1 to 11.
        @JvmStatic
        public fun bindSetlistEntry(statement: SQLiteStatement, entity: SetlistEntryEntity) {
            statement.bindLong(1, entity.rank.toLong())
            statement.bindLong(2, entity.setlistId.toLong())
            // songIdToString gives the stored text; a null result binds NULL.
            val songId: String? = DbConverters.songIdToString(entity.songId)
            if (songId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, songId)
            }
            val quizId: Int? = entity.quizId
            if (quizId == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, quizId.toLong())
            }
            val options: SongOptions? = entity.songOptions
            // A missing SongOptions leaves slots 5 to 11 all NULL.
            if (options == null) {
                for (i in 5..11) {
                    statement.bindNull(i)
                }
                return
            }
            val singer: String? = options.singer
            if (singer == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, singer)
            }
            // Pitch and tempo are always bound when options exist, so they are NULL only for an
            // entry without options.
            statement.bindLong(6, options.pitch.toLong())
            statement.bindLong(7, options.tempo.toLong())
            bindNullableInt(statement, 8, options.volumeChoir)
            bindNullableInt(statement, 9, options.volumeLeadA)
            bindNullableInt(statement, 10, options.volumeLeadB)
            bindNullableInt(statement, 11, options.playModeId)
        }

        /**
         * Binds NULL for a null Int, so the readers' isNull checks return it as null.
         */
        @JvmStatic
        public fun bindNullableInt(statement: SQLiteStatement, index: Int, value: Int?) {
            if (value == null) {
                statement.bindNull(index)
            } else {
                statement.bindLong(index, value.toLong())
            }
        }
    }
}
