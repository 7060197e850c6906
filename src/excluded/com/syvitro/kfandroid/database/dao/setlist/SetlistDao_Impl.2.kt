package com.syvitro.kfandroid.database.dao.setlist

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import java.util.Date
import unnamed.ActionLambda
import unnamed.AppUtils
import unnamed.ArrayMap
import unnamed.CommunityItemData
import unnamed.CursorUtil
import unnamed.DatabaseAction
import unnamed.DeleteAction
import unnamed.DownloadInfo
import unnamed.DownloadItemEntity
import unnamed.EntityInsertAdapter
import unnamed.EntityUpdateAdapter
import unnamed.ErrorReporter
import unnamed.KitItemData
import unnamed.LambdaDispatcher
import unnamed.LazyQuery
import unnamed.LongSparseMap
import unnamed.MapChunker
import unnamed.QueueEntryEntity
import unnamed.QueueFlowHolder
import unnamed.QuizEntity
import unnamed.QuizEntityWithRelations
import unnamed.QuizItemData
import unnamed.SQLiteConnection
import unnamed.ScopeResolver
import unnamed.SetlistDaoAction
import unnamed.SetlistEntity
import unnamed.SetlistEntityInsert
import unnamed.SetlistEntryEntity
import unnamed.SetlistInput
import unnamed.SetlistItem
import unnamed.SongEntity
import unnamed.SongEntityWithRelations
import unnamed.SqlPlaceholders
import unnamed.SqliteStatement
import unnamed.StringFormatter

/**
 * Room data access for setlists: writes a setlist and its entries from a SetlistInput, and reads
 * setlists, entries and their related songs, quizzes, downloads, queue entries, tracks and mods.
 */
internal class SetlistDao_Impl(__db: RoomDatabase) {
    val __db: RoomDatabase

    val __upsertAdapterOfSetlistInput: LazyQuery<SetlistInput>

    val __upsertAdapterOfSetlistEntity: LazyQuery<SetlistEntity>

    val __upsertAdapterOfSetlistEntryEntity: LazyQuery<SetlistEntryEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfSetlistInput = LazyQuery(EntityInsertAdapter(20), EntityUpdateAdapter(15))
        this.__upsertAdapterOfSetlistEntity = LazyQuery(EntityInsertAdapter(21, this), EntityUpdateAdapter(16, this))
        this.__upsertAdapterOfSetlistEntryEntity =
            LazyQuery(EntityInsertAdapter(22, this), EntityUpdateAdapter(17, this))
    }

    /**
     * Not transactional by itself. Callers go through insert(), so the upsert and the pruning
     * deletes below commit or fail together. Items that are neither community, kit nor quiz are
     * not counted and get no entry.
     */
    suspend fun insertSetlistLambda(setlistInput: SetlistInput) {
        // songsCount counts community and kit items together. For example, two community, one kit
        // and one quiz item give songs = 3 and quizzes = 1.
        var songs = 0
        var quizzes = 0
        for (item in setlistInput.itemList.items) {
            if (item is CommunityItemData || item is KitItemData) {
                songs++
            } else if (item is QuizItemData) {
                quizzes++
            }
        }
        // duration starts at 0 and offline at false, and both sort fields are null. Because of the
        // upsert, these values replace the ones on an existing row with the same id.
        val setlistEntity: SetlistEntity =
            SetlistEntity(setlistInput.id, setlistInput.name, setlistInput.checksum, songs, quizzes, 0, false, null, null)
        performSuspending(__db, false, true, SetlistEntityInsert(this, arrayOf(setlistEntity), 1))

        // Holds one entry per recognised item, in input order. An entry's rank decides whether its
        // row is kept in the prune below.
        val usedKeys: MutableList<SetlistEntryEntity> = ArrayList<SetlistEntryEntity>()
        for (item in setlistInput.itemList.items) {
            val usedKey =
                if (item is CommunityItemData) {
                    // A community entry gets no options only when singer, pitch, tempo and volumes
                    // are all null. If any one is set, a missing pitch or tempo becomes 0.
                    val communityOptions: SongOptions? =
                        if ((item.singer == null && item.pitch == null && item.tempo == null && item.volumes == null)) {
                            null
                        } else {
                            SongOptions(
                                item.singer,
                                item.pitch ?: 0,
                                item.tempo ?: 0,
                                item.volumes?.choir,
                                item.volumes?.leadA,
                                item.volumes?.leadB
                            )
                        }

                    SetlistEntryEntity(
                        item.rank,
                        setlistInput.id,
                        SongId(item.songId, Format.community),
                        options = communityOptions
                    )
                } else if (item is KitItemData) {
                    // Kit entries always carry options, even when every field is null. They are
                    // also the only entries that store playModeId.
                    val kitOptions: SongOptions = SongOptions(
                        item.singer,
                        item.pitch ?: 0,
                        item.tempo ?: 0,
                        item.volumes?.choir,
                        item.volumes?.leadA,
                        item.volumes?.leadB,
                        item.playModeId
                    )

                    SetlistEntryEntity(
                        item.rank,
                        setlistInput.id,
                        SongId(item.songId, Format.kit),
                        options = kitOptions
                    )
                } else if (item is QuizItemData) SetlistEntryEntity(
                    item.rank,
                    setlistInput.id,
                    quizId = item.quizId
                )
                else null
            if (usedKey != null) {
                usedKeys.add(usedKey)
            }
        }

        // Download items are keyed by the song id, or by "q_" followed by the quiz id.
        val keepSongIds: MutableList<String?> = ArrayList<String?>()
        // An entry with neither a song id nor a quiz id adds no key, so any cross-reference it had
        // is pruned.
        for (e in usedKeys) {
            var id: String? = null
            if (e.songId != null) {
                id = e.songId.toString()
            } else if (e.quizId != null) {
                id = "q_" + e.quizId
            }
            if (id != null) {
                keepSongIds.add(id)
            }
        }
        // The same song or quiz can appear at several ranks. It still needs only one
        // cross-reference key, so duplicates are removed here.
        val neededSongIds: List<String?> = keepSongIds.distinct()

        // Ranks are what identify entries within one setlist. Two input items with the same rank
        // map to the same row, and the later one wins on upsert.
        val keepRanks: MutableList<Int> = ArrayList<Int>(usedKeys.size)
        for (e in usedKeys) {
            keepRanks.add(e.rank)
        }
        // Removes entries from an earlier version of this setlist whose rank is no longer used.
        // With no items, the placeholder list is empty, and SQLite evaluates "NOT IN ()" as true,
        // so every entry of the setlist is deleted.
        val deleteExtraSetlistEntries: StringBuilder = StringBuilder()
        deleteExtraSetlistEntries.append("DELETE FROM setlist_entry WHERE setlist_id = ? AND rank NOT IN (")
        val _stmtCount: Int = keepRanks.size
        SqlPlaceholders.appendPlaceholders(_stmtCount, deleteExtraSetlistEntries)
        deleteExtraSetlistEntries.append(")")
        val _sql: String = deleteExtraSetlistEntries.toString()

        // The prune runs before the upsert. That way the upsert rewrites only the kept ranks, and
        // stale rows never outlive the new entries.
        performSuspending(__db, false, true, ActionLambda(_sql, setlistInput.id, keepRanks, 6))
        // Same pruning for download cross-references, keyed by the song id string or "q_" plus the
        // quiz id. Setlists only lose links to items they no longer contain.
        val deleteExtraDLCrossRef: StringBuilder = StringBuilder()
        deleteExtraDLCrossRef.append("DELETE FROM Download_item_setlist_cross_ref WHERE setlist_id = ? AND download_item_id NOT IN (")
        val _stmtCount_1: Int = neededSongIds.size
        SqlPlaceholders.appendPlaceholders(_stmtCount_1, deleteExtraDLCrossRef)
        deleteExtraDLCrossRef.append(")")
        val _sql2: String = deleteExtraDLCrossRef.toString()

        performSuspending(__db, false, true, ActionLambda(_sql2, setlistInput.id, neededSongIds, 7))
        // Skipped when there are no entries, so the upsert never receives an empty array. The
        // deletes above have already cleared everything in that case.
        if (!usedKeys.isEmpty()) {
            val usedKeys_ = usedKeys.toTypedArray()
            val usedKeys_copy = usedKeys_.copyOf(usedKeys_.size)
            performSuspending(__db, false, true, LambdaDispatcher(12, this, usedKeys_copy))
        }

        // Runs last, after entries and cross-references reflect the new input.
        performSuspending(__db, false, true, DeleteAction(setlistInput.id, 20))
    }

    /**
     * Reads the entity, lets block change it, writes it back and re-reads it. This only gives a
     * consistent result inside the transaction that update() opens. Returns null without calling
     * block when the id has no row.
     */
    suspend fun updateSetlistBody(
        setlistId: Int,
        block: suspend (SetlistEntity) -> Unit
    ): Setlist? {
        val setlistEntity: SetlistEntity =
            performSuspending(__db, true, true, DeleteAction(setlistId, 23, this)) as SetlistEntity?
                ?: return null

        block(setlistEntity)

        // The write-back replaces the stored row with whatever block left in the entity.
        performSuspending(__db, false, true, SetlistEntityInsert(this, arrayOf<SetlistEntity>(setlistEntity), 0))

        // The result is read back from the database, so it reflects the stored values rather than
        // the in-memory entity.
        return getSetlist(setlistId)
    }

    /**
     * Deletes one id at a time. deleteSetlists() wraps the loop in a transaction, so a failure
     * part way rolls back the earlier deletes.
     */
    suspend fun deleteSetlistsBody(setlists: ArrayList<SetlistEntity>) {
        for (e in setlists) {
            deleteSetlist(e.id)
        }
    }

    suspend fun insert(setlistInput: SetlistInput) {
        performInTransactionSuspending(__db) {
            insertSetlistLambda(setlistInput)
        }
    }

    /**
     * The flow re-queries only when the Setlist table changes. Changes to entries or songs do not
     * refresh it.
     */
    fun observeSetlist(id: Int): QueueFlowHolder<Setlist?> {
        return QueueFlowHolder<Setlist?>(
            ScopeResolver.createFlow(
                __db,
                true,
                arrayOf<String>("Setlist"),
                DeleteAction(id, 21, this)
            ), 5
        )
    }

    /**
     * Null when no row has this id.
     */
    suspend fun getSetlist(id: Int): Setlist? {
        val setlists: SetlistEntity =
            performSuspending(__db, true, true, DeleteAction(id, 23, this)) as SetlistEntity?
                ?: return null
        return ErrorReporter.toSetlist(setlists)
    }

    suspend fun update(id: Int, block: suspend (SetlistEntity) -> Unit): Setlist? {
        return performInTransactionSuspending(__db) {
            updateSetlistBody(id, block)
        }
    }

    /**
     * Every table that the entry query joins or loads relations from is listed here. A change to
     * any of them re-emits the list, and a table dropped from this list would leave the list stale
     * after writes to it.
     */
    fun observeSetlistEntries(setlistId: Int): QueueFlowHolder<MutableList<SetlistItem>> {
        return QueueFlowHolder<MutableList<SetlistItem>>(
            ScopeResolver.createFlow(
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
                ),
                DatabaseAction(setlistId, 2, this)
            ), 6
        )
    }

    suspend fun deleteSetlists(setlists: ArrayList<SetlistEntity>) {
        performInTransactionSuspending(__db) {
            deleteSetlistsBody(setlists)
        }
    }

    suspend fun deleteSetlist(id: Int) {
        performSuspending(__db, false, true, DeleteAction(id, 22))
    }

    /**
     * Removes every setlist row in one statement. The statement is closed even if step() throws.
     */
    suspend fun deleteAllSetlists() {
        performInTransactionSuspending(__db) {
            performSuspending(__db, false, true) { connection ->
                val _stmt: SqliteStatement = connection.prepare("DELETE FROM Setlist")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    /**
     * Fills map values with the download item for each song id key, together with the setlists
     * linked to it. Keys with no matching row keep their null value.
     */
    fun loadDownloadItemsBySongId(
        connection: SQLiteConnection, map: ArrayMap<String, DownloadInfo?>
    ) {
        val mKeySet = map.keys

        // An empty key set would produce "IN ()"; returning early avoids a query that can match
        // nothing.
        if (mKeySet.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks to stay under SQLite's bind-parameter limit.
        if (map.size > 999) {
            MapChunker.recursiveFetchMap(map, false, SetlistDaoAction(this, connection, 3))
            return
        }
        // The column order here fixes the indices read below: 0 manual through 8 id.
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        // SQLite bind indices start at 1.
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfDownloadItemSongId: Int =
                CursorUtil.getColumnIndex(_stmt, "song_id")
            // A missing column leaves the map as it was instead of failing.
            if (_cursorIndexOfDownloadItemSongId == -1) {
                return
            }

            val _collectionSetlist: ArrayMap<String, ArrayList<SetlistEntity>> =
                ArrayMap(0)

            // First pass: collects every download item id (column 8). Each one gets an empty list,
            // so getValue further down cannot miss.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(8)
                if (!_collectionSetlist.containsKey(_tmpKey)) {
                    _collectionSetlist.put(_tmpKey, ArrayList())
                }
            }

            // reset() re-runs the same query for the second pass, after the setlists for all
            // collected ids are loaded.
            _stmt.reset()
            loadSetlistsForDownloadItems(connection, _collectionSetlist)

            while (_stmt.step()) {
                val _tmpKey_1: String? =
                    if (_stmt.isNull(_cursorIndexOfDownloadItemSongId)) null else _stmt.getText(
                        _cursorIndexOfDownloadItemSongId
                    )
                // If several download rows share a song id, the last row read wins.
                if (_tmpKey_1 != null && map.containsKey(_tmpKey_1)) {
                    // Booleans are stored as integers, and any nonzero value reads as true.
                    val manual: Boolean = _stmt.getLong(0).toInt() != 0
                    val tops: Boolean = _stmt.getLong(1).toInt() != 0
                    val favorites: Boolean = _stmt.getLong(2).toInt() != 0
                    val md5: String? = if (_stmt.isNull(3)) null else _stmt.getText(3)
                    val file: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val progress: Int = _stmt.getLong(5).toInt()
                    val songId: SongId? =
                        AppUtils.parseSongId(if (_stmt.isNull(6)) null else _stmt.getText(6))
                    val quizId: Int? =
                        if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                    val element_item0: DownloadItemEntity =
                        DownloadItemEntity(
                            songId, quizId, manual, tops, favorites, md5, file, progress
                        )
                    // The id is set after construction because the constructor does not take it.
                    element_item0.assignId(_stmt.getText(8))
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
     * Same two-pass load as the song-id variant, keyed by quiz id and bound as longs.
     */
    fun loadDownloadItemsByQuizId(
        connection: SQLiteConnection, map: LongSparseMap<DownloadInfo?>
    ) {
        // An empty map needs no query, and an empty "IN ()" would match nothing.
        if (map.isEmpty()) return
        if (map.size() > 999) {
            CursorUtil.recursiveFetchLongSparseArray(
                map, false, SetlistDaoAction(this, connection, 1)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `quiz_id` IN ("
            )
        val _inputSize: Int = map.size()
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1

        // Iterates by index because the sparse map is walked by keyAt.
        for (i in 0..<map.size()) {
            val _key: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _key)
            _argIndex++
        }
        try {
            val _cursorIndexOfDownloadItemQuizId: Int =
                CursorUtil.getColumnIndex(_stmt, "quiz_id")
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
            // Re-runs the query for the second pass, now that the setlists for all download ids
            // are loaded.
            _stmt.reset()
            loadSetlistsForDownloadItems(
                connection, _collectionSetlist
            )
            while (_stmt.step()) {
                val _tmpKey_1: Long? =
                    if (_stmt.isNull(_cursorIndexOfDownloadItemQuizId)) null else
                        _stmt.getLong(_cursorIndexOfDownloadItemQuizId)
                // Rows with a null quiz id or an unrequested id are skipped. A later row for the
                // same quiz replaces an earlier one.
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
                        AppUtils.parseSongId(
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
                    _tmpKey_item0_.assignId(_stmt.getText(8))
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
     * Appends to each download item id's list every setlist that references it. Rows for keys not
     * in the map are ignored. A download item in three setlists gets three entries.
     */
    fun loadSetlistsForDownloadItems(
        connection: SQLiteConnection, map: ArrayMap<String, ArrayList<SetlistEntity>>
    ) {
        if (map.isEmpty()) return
        // The chunked path passes true, unlike the single-value loaders. These values are lists
        // that are appended to, not replaced.
        if (map.size > 999) {
            MapChunker.recursiveFetchMap(
                map,
                true,
                SetlistDaoAction(this, connection, 4)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN ("
            )
        val _inputSize: Int = map.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in map.keys) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            while (_stmt.step()) {
                // Column 9 is the junction's download_item_id, selected after the nine Setlist
                // columns.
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
                        AppUtils.parseSortType(if (_stmt.isNull(7)) null else _stmt.getText(7)),
                        AppUtils.parseSortDirection(if (_stmt.isNull(8)) null else _stmt.getText(8))
                    )
                    _tmpSetlists.add(setlistEntity)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads quizzes with their download item and queue entry. Each key's value is replaced by a
     * QuizEntityWithRelations, and ids with no Quiz row keep their previous value.
     */
    fun loadQuizzes(
        connection: SQLiteConnection, map: LongSparseMap<QuizEntityWithRelations?>
    ) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            CursorUtil.recursiveFetchLongSparseArray(
                map, false, SetlistDaoAction(this, connection, 5)
            )
            return
        }
        val _stringBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`lastPlayed`,`historyRankingId`,`image_id` FROM `Quiz` WHERE `id` IN ("
            )
        val _inputSize: Int = map.size()
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1

        for (i in 0..<map.size()) {
            val _key: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _key)
            _argIndex++
        }
        try {
            val _cursorIndexOfQuizId: Int = CursorUtil.getColumnIndex(_stmt, "id")
            if (_cursorIndexOfQuizId == -1) {
                return
            }

            val _collectionDownload_item0_: LongSparseMap<DownloadInfo?> =
                LongSparseMap<DownloadInfo?>(null)

            val _collectionQueue: LongSparseMap<QueueEntryEntity?> =
                LongSparseMap<QueueEntryEntity?>(null)

            // First pass: every quiz id found is registered as a null slot. The child loaders then
            // fill only the slots they find rows for, so a quiz with no download or queue entry
            // gets null.
            while (_stmt.step()) {
                _collectionDownload_item0_.put(_stmt.getLong(0), null)
                _collectionQueue.put(_stmt.getLong(0), null)
            }

            // Re-runs the query so the second pass can build quizzes once the relations are
            // loaded.
            _stmt.reset()
            loadDownloadItemsByQuizId(connection, _collectionDownload_item0_)
            loadQueueByQuizId(connection, _collectionQueue)

            while (_stmt.step()) {
                // Column 0 is also `id`, so this key equals the id used for the relation lookups
                // below.
                val _tmpKey: Long = _stmt.getLong(_cursorIndexOfQuizId)
                if (map.containsKey(_tmpKey)) {
                    // The image comes from column 8 even though it is listed as the sixth
                    // constructor argument.
                    val _tmpEntity: QuizEntity = QuizEntity(
                        _stmt.getLong(0).toInt(),
                        _stmt.getText(1),
                        _stmt.getText(2),
                        if (_stmt.isNull(3)) null else _stmt.getText(3),
                        Image(_stmt.getText(8)),
                        _stmt.getLong(4).toInt() != 0,
                        _stmt.getLong(5).toInt() != 0,
                        AppUtils.millisToDate(if (_stmt.isNull(6)) null else _stmt.getLong(6)),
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
     * Loads songs by song id string, along with their tracks, download item, queue entry and mods.
     * Throws when a matching row has a format or song id that does not parse.
     */
    fun loadSongs(
        connection: SQLiteConnection, map: ArrayMap<String, SongEntityWithRelations?>
    ) {
        val mKeySet = map.keys
        if (mKeySet.isEmpty()) return
        // Above 999 keys the load runs in chunks, which keeps each query under the SQLite
        // bind-parameter limit.
        if (map.size > 999) {
            MapChunker.recursiveFetchMap(
                map,
                false,
                SetlistDaoAction(this, connection, 6)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id` FROM `Song` WHERE `song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfSongId: Int =
                CursorUtil.getColumnIndex(_stmt, "song_id")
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

            // First pass: each song id gets an empty track list and an empty mod list, plus null
            // download and queue slots. The getValue calls in the second pass rely on these lists
            // already being there.
            while (_stmt.step()) {
                val _tmpTracksKey: String = _stmt.getText(1)
                if (!_collectionTracks.containsKey(_tmpTracksKey)) {
                    _collectionTracks.put(_tmpTracksKey, ArrayList())
                }

                _collectionDownload_item0_.put(_stmt.getText(1), null)
                _collectionQueue.put(_stmt.getText(1), null)
                val _tmpModsKey: String = _stmt.getText(1)
                if (!_collectionSongMods.containsKey(_tmpModsKey)) {
                    _collectionSongMods.put(_tmpModsKey, ArrayList())
                }
            }

            // All four relation loads finish before the second pass assembles the songs.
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
                    // Format and song id are required. Either failing to parse aborts the whole
                    // load with IllegalStateException rather than skipping the row.
                    val _tmpFormat: Format? =
                        AppUtils.parseFormat(if (_stmt.isNull(0)) null else _stmt.getText(0))
                    if (_tmpFormat != null) {
                        val _tmpSongId: SongId? =
                            AppUtils.parseSongId(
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
                                AppUtils.millisToDate(if (_stmt.isNull(14)) null else _stmt.getLong(14))
                            val _tmpTopVocalMatch: Boolean = _stmt.getLong(15).toInt() != 0
                            val _tmpVocalMatchScore: Int? =
                                if (_stmt.isNull(16)) null else _stmt.getLong(16).toInt()
                            val _tmpNotifyTime: Int? =
                                if (_stmt.isNull(17)) null else _stmt.getLong(17).toInt()
                            val _tmpFileSize: Int? =
                                if (_stmt.isNull(18)) null else _stmt.getLong(18).toInt()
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
                            // Replaces the caller's placeholder for this key. Keys with no Song
                            // row keep their previous value.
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
     * Appends tracks to the list of each song id key. The lists must already be in the map,
     * because rows for unknown keys are dropped.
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
            MapChunker.recursiveFetchMap(
                map,
                true,
                SetlistDaoAction(this, connection, 2)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfTrackSongId: Int =
                CursorUtil.getColumnIndex(_stmt, "track_song_id")
            if (_cursorIndexOfTrackSongId == -1) {
                return
            }

            while (_stmt.step()) {
                // Key is read at the resolved column index. The constructor below reads by fixed
                // position: 5 is index, 1 is song id, 6 is color, 0 is id.
                val _tmpKey: String = _stmt.getText(_cursorIndexOfTrackSongId)
                val _tmpTracks: ArrayList<SongTrackEntity>? = map.get(_tmpKey)
                if (_tmpTracks != null) {
                    // A track whose song id does not parse aborts the load with
                    // IllegalStateException.
                    val songTrackEntity: SongTrackEntity = SongTrackEntity(
                        _stmt.getLong(5).toInt(),
                        AppUtils.parseSongId(
                            if (_stmt.isNull(1)) null else _stmt.getText(1)
                        )
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL."),
                        if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt(),
                        _stmt.getText(0),
                        _stmt.getText(2),
                        _stmt.getText(3),
                        if (_stmt.isNull(4)) null else _stmt.getText(4)
                    )
                    _tmpTracks.add(songTrackEntity)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sets each quiz id key to its queue entry. If there are several, the last row read wins. Keys
     * without a row keep their value.
     */
    fun loadQueueByQuizId(
        connection: SQLiteConnection, map: LongSparseMap<QueueEntryEntity?>
    ) {
        if (map.isEmpty()) {
            return
        }

        if (map.size() > 999) {
            CursorUtil.recursiveFetchLongSparseArray(
                map, false, SetlistDaoAction(this, connection, 7)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `quiz_id` IN ("
            )
        val _inputSize: Int = map.size()
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1

        for (i in 0..<map.size()) {
            val _key: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _key)
            _argIndex++
        }
        try {
            val _cursorIndexOfQueueQuizId: Int =
                CursorUtil.getColumnIndex(_stmt, "quiz_id")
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
                        AppUtils.parseSongId(
                            if (_stmt.isNull(3)) null else _stmt.getText(3)
                        )
                    val _tmpQuizId: Int? =
                        if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
                    val _tmpQuizDuration: Int? =
                        if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
                    val _tmpHistoryId: Int? =
                        if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    // Options are null only when all seven option columns are null. Any single set
                    // column yields an options object.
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
     * Same as the quiz variant but keyed by song id text. Rows with a null song id are skipped.
     */
    fun loadQueueBySongId(
        connection: SQLiteConnection, map: ArrayMap<String, QueueEntryEntity?>
    ) {
        val mKeySet = map.keys
        if (mKeySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            MapChunker.recursiveFetchMap(
                map,
                false,
                SetlistDaoAction(this, connection, 0)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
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
                CursorUtil.getColumnIndex(_stmt, "song_id")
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
                        AppUtils.parseSongId(
                            if (_stmt.isNull(3)) null else _stmt.getText(3)
                        )
                    val _tmpQuizId: Int? =
                        if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
                    val _tmpQuizDuration: Int? =
                        if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
                    val _tmpHistoryId: Int? =
                        if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    // Options are null only when all seven option columns are null. Otherwise,
                    // null volumes and play mode stay null.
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
     * Appends mods to the list of each song id key. Lists must already exist in the map, because
     * rows for unknown keys are dropped.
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
            MapChunker.recursiveFetchMap(
                map,
                true,
                SetlistDaoAction(this, connection, 8)
            )
            return
        }
        val _stmtBuilder: StringBuilder =
            StringFormatter.builderOf(
                "SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN ("
            )
        val _inputSize: Int = mKeySet.size
        SqlPlaceholders.appendPlaceholders(_inputSize, _stmtBuilder)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SqliteStatement = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_key in mKeySet) {
            _stmt.bindText(_argIndex, _key)
            _argIndex++
        }

        try {
            val _cursorIndexOfSongModSongId: Int =
                CursorUtil.getColumnIndex(_stmt, "mod_song_id")
            if (_cursorIndexOfSongModSongId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_cursorIndexOfSongModSongId)
                val _tmpMods: ArrayList<SongModEntity>? = map.get(_tmpKey)
                if (_tmpMods != null) {
                    // Positions: 1 is mod_id, 2 is song id, 6 is default, 0 is id, 3 is type, 4 is
                    // subType, 5 is caption. A song id that does not parse aborts the load with
                    // IllegalStateException.
                    val songModEntity: SongModEntity = SongModEntity(
                        _stmt.getLong(1).toInt(),
                        AppUtils.parseSongId(
                            if (_stmt.isNull(2)) null else _stmt.getText(2)
                        )
                            ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL."),
                        if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt(),
                        _stmt.getText(0),
                        _stmt.getText(3),
                        _stmt.getText(4),
                        if (_stmt.isNull(5)) null else _stmt.getText(5)
                    )
                    _tmpMods.add(songModEntity)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
