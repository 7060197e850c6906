/*
 * Reads and writes the History table and builds each history row together with its song or quiz,
 * the song's and quiz's own relations, and the row's rankings. Entry points either run one
 * statement through performSuspending or wrap an Impl method in a transaction, and the Impl
 * methods issue several statements that depend on that outer transaction to commit as a unit.
 * Relations are loaded in two passes over a statement: the first pass gathers keys into ArrayMap
 * or LongSparseArray holders, the nested load methods fill those holders in batched IN queries,
 * and after reset the second pass builds the objects and looks their relations up by key. The
 * loaders call each other as a tree: songs pull tracks, download items, queue entries and mods;
 * quizzes pull download items and queue entries; download items pull setlists. Every loader
 * returns at once on an empty key set and hands more than 999 keys to the library's recursive
 * batching helper.
 */
package com.syvitro.kfandroid.database.dao.history

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import unnamed.Converters
import androidx.collection.ArrayMap
import androidx.room.util.recursiveFetchArrayMap
import unnamed.DownloadInfo
import unnamed.DownloadItemEntity
import unnamed.EntityUpdateAdapter
import unnamed.History
import unnamed.HistoryInsertTask
import unnamed.HistoryPruner
import unnamed.HistoryRanking
import unnamed.HistoryWithRelations
import androidx.room.EntityUpsertAdapter
import androidx.collection.LongSparseArray
import unnamed.MultiEntityInsertionAdapter
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchLongSparseArray
import unnamed.QueueEntryEntity
import unnamed.SongQueryLambda
import unnamed.QuizEntity
import unnamed.QuizEntityWithRelations
import unnamed.SetlistEntity
import unnamed.SongEntity
import unnamed.SongEntityWithRelations
import androidx.room.util.appendPlaceholders
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The unchecked-cast suppression covers the casts of key holders built with nullable values to the
 * non-null value types the loaders take, and the casts of the adapters in init. The database
 * supplied here is used by every statement, transaction and flow in the class.
 */
@Suppress("UNCHECKED_CAST")
class HistoryDao_Impl(
    @JvmField val database: RoomDatabase
) {
    val insertionAdapter: MultiEntityInsertionAdapter
    val updateAdapter: EntityUpdateAdapter
    val upsertAdapterOfHistoryRanking: EntityUpsertAdapter<HistoryRanking>

    init {
        insertionAdapter = MultiEntityInsertionAdapter(3, this)
        // updateHistory passes each History to this adapter, which supplies the UPDATE statement
        // and its bindings.
        updateAdapter = EntityUpdateAdapter(1, this)
        // Room's upsert adapter first tries the insert adapter and runs the update adapter when
        // that insert fails on a unique-constraint conflict, so a ranking row is either added or
        // overwritten.
        upsertAdapterOfHistoryRanking = EntityUpsertAdapter(MultiEntityInsertionAdapter(4) as androidx.room.EntityInsertAdapter<HistoryRanking>, EntityUpdateAdapter(2) as androidx.room.EntityDeleteOrUpdateAdapter<HistoryRanking>)
    }

    /**
     * Runs every chunk of clearHistoryEntriesImpl in one transaction, so detaching queue rows and
     * deleting history rows for all the ids commit together, or roll back together if any
     * statement throws.
     */
    suspend fun clearHistoryEntries(historyIds: List<Long>) {
        performInTransactionSuspending(database) {
            clearHistoryEntriesImpl(historyIds)
        }
    }

    /**
     * The transaction makes the row count and the pruning step see the same table state, so rows
     * inserted between the two cannot change which branch runs.
     */
    suspend fun clearOldestEntries() {
        performInTransactionSuspending(database) {
            clearOldestEntriesImpl()
        }
    }

    /**
     * The queue lookup and the insert share one transaction, so the options copied from the queue
     * entry are those present when the row is written. The returned Long is whatever
     * HistoryInsertTask produces.
     */
    suspend fun insertFromQueue(history: History): Long {
        return performInTransactionSuspending(database) {
            insertFromQueueImpl(history)
        }
    }

    /**
     * Reads a single History row without its relations, in read-only mode and outside any explicit
     * transaction; the result is null when no row has that id.
     */
    suspend fun loadHistoryEntry(historyId: Int): History? {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM History WHERE id = ?")
            // The finally block closes the statement on every path, including the early null
            // return and any exception thrown while reading columns.
            try {
                statement.bindLong(1, historyId.toLong())
                // step returns false when the WHERE clause matches nothing, which is the only case
                // that yields null.
                if (!statement.step()) {
                    return@performSuspending null
                }
                // With SELECT * the column positions follow the table schema, so each index is
                // looked up by name and a missing column throws instead of silently reading the
                // wrong position.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val lastPlayIndex = getColumnIndexOrThrow(statement, "lastPlay")
                val songIdIndex = getColumnIndexOrThrow(statement, "song_id")
                val quizIdIndex = getColumnIndexOrThrow(statement, "quiz_id")
                val singerIndex = getColumnIndexOrThrow(statement, "song_options_singer")
                val pitchIndex = getColumnIndexOrThrow(statement, "song_options_pitch")
                val tempoIndex = getColumnIndexOrThrow(statement, "song_options_tempo")
                val volumeChoirIndex = getColumnIndexOrThrow(statement, "song_options_volumeChoir")
                val volumeLeadAIndex = getColumnIndexOrThrow(statement, "song_options_volumeLeadA")
                val volumeLeadBIndex = getColumnIndexOrThrow(statement, "song_options_volumeLeadB")
                val playModeIdIndex = getColumnIndexOrThrow(statement, "song_options_playModeId")
                // Maps a NULL column to null and otherwise narrows the stored 64-bit value with
                // toInt, which keeps only the low 32 bits; for example a stored 4294967297 comes
                // back as 1.
                fun intOrNull(index: Int): Int? = if (statement.isNull(index)) null else statement.getLong(index).toInt()
                // The options are null only when all seven option columns are null.
                val songOptions: SongOptions? =
                    if (listOf(singerIndex, pitchIndex, tempoIndex, volumeChoirIndex, volumeLeadAIndex, volumeLeadBIndex, playModeIdIndex).all { statement.isNull(it) }) {
                        null
                    } else {
                        // Pitch and tempo are read without a null check, unlike the other option
                        // fields, so once any option column is set they are taken as present.
                        SongOptions(
                            if (statement.isNull(singerIndex)) null else statement.getText(singerIndex),
                            statement.getLong(pitchIndex).toInt(),
                            statement.getLong(tempoIndex).toInt(),
                            intOrNull(volumeChoirIndex),
                            intOrNull(volumeLeadAIndex),
                            intOrNull(volumeLeadBIndex),
                            intOrNull(playModeIdIndex),
                        )
                    }
                // The row id is narrowed to Int, lastPlay millis and song_id text go through
                // Converters, and a non-null quiz_id is wrapped in QuizId. This object is the
                // lambda's last expression and therefore the method's result.
                History(
                    statement.getLong(idIndex).toInt(),
                    Converters.millisToDate(if (statement.isNull(lastPlayIndex)) null else statement.getLong(lastPlayIndex)),
                    Converters.parseSongId(if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex)),
                    intOrNull(quizIdIndex)?.let { QuizId(it) },
                    songOptions,
                )
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Every History row, latest play first, with its song or quiz and its rankings; the query runs
     * again whenever one of the tables the relations read from changes.
     */
    fun observeAll(): Flow<List<HistoryWithRelations>> {
        val _sql = "SELECT * FROM History ORDER BY lastPlay DESC"
        // Every table read by the main query or by a nested loader must be listed here; a loader
        // that reads a table missing from this array would not refresh the flow when that table
        // changes.
        val tables = arrayOf(
            "Song_track", "Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "Song_mod",
            "Song", "Quiz", "History_ranking", "History"
        )
        // The true argument runs the main query and all nested relation loads in one transaction,
        // so each emitted list is built from a single consistent snapshot of all the tables.
        return createFlow(database, true, tables) { _connection ->
            val _statement: SQLiteStatement = _connection.prepare(_sql)
            try {
                val idIndex = getColumnIndexOrThrow(_statement, "id")
                val lastPlayIndex = getColumnIndexOrThrow(_statement, "lastPlay")
                val songIdIndex = getColumnIndexOrThrow(_statement, "song_id")
                val quizIdIndex = getColumnIndexOrThrow(_statement, "quiz_id")
                val singerIndex = getColumnIndexOrThrow(_statement, "song_options_singer")
                val pitchIndex = getColumnIndexOrThrow(_statement, "song_options_pitch")
                val tempoIndex = getColumnIndexOrThrow(_statement, "song_options_tempo")
                val volumeChoirIndex = getColumnIndexOrThrow(_statement, "song_options_volumeChoir")
                val volumeLeadAIndex = getColumnIndexOrThrow(_statement, "song_options_volumeLeadA")
                val volumeLeadBIndex = getColumnIndexOrThrow(_statement, "song_options_volumeLeadB")
                val playModeIdIndex = getColumnIndexOrThrow(_statement, "song_options_playModeId")
                fun intOrNull(index: Int): Int? = if (_statement.isNull(index)) null else _statement.getLong(index).toInt()
                // The first pass only gathers the keys (song ids, quiz ids, history ids), so each
                // relation is fetched in one batch rather than once per history row. Songs and
                // quizzes start as null, so one whose row is missing stays null.
                val _collectionSong: ArrayMap<String, SongEntityWithRelations?> = ArrayMap(0)
                // Quiz ids are integers, so a LongSparseArray keyed by the quiz_id value is used
                // rather than a string map.
                val _collectionQuiz: LongSparseArray<QuizEntityWithRelations?> = LongSparseArray()
                // Rankings start as empty lists rather than null, so a history row with no
                // History_ranking rows still gets a non-null, empty list.
                val _collectionRankings: LongSparseArray<ArrayList<HistoryRanking>> = LongSparseArray()
                // Rows with a NULL song_id or NULL quiz_id add no key for that relation, so they
                // never reach the song or quiz loader.
                while (_statement.step()) {
                    if (!_statement.isNull(songIdIndex)) {
                        _collectionSong.put(_statement.getText(songIdIndex), null)
                    }
                    if (!_statement.isNull(quizIdIndex)) {
                        _collectionQuiz.put(_statement.getLong(quizIdIndex), null)
                    }
                    val historyKey: Long = _statement.getLong(idIndex)
                    // The containsKey check keeps an existing list instead of replacing it if the
                    // same history id appears more than once.
                    if (!_collectionRankings.containsKey(historyKey)) {
                        _collectionRankings.put(historyKey, ArrayList())
                    }
                }
                // Rewinds the statement so the second pass reads the same rows in the same order.
                _statement.reset()
                // The loaders only fill keys already present; the null placeholders are read back
                // as null below.
                loadSongsBySongIds(_connection, _collectionSong as ArrayMap<String, SongEntityWithRelations>)
                // Quizzes are matched on Quiz.id, so a quiz id with no Quiz row keeps its null
                // placeholder.
                loadQuizzes(_connection, _collectionQuiz as LongSparseArray<QuizEntityWithRelations>)
                // History rankings are appended into the empty lists created in the first pass,
                // grouped by their history_id.
                loadHistoryRankings(_connection, _collectionRankings)
                val _result: ArrayList<HistoryWithRelations> = ArrayList()
                // The second pass walks the rows in the same order as the first and builds one
                // HistoryWithRelations per History row, keeping the lastPlay DESC order.
                while (_statement.step()) {
                    // The options are null only when all seven option columns are null.
                    val songOptions: SongOptions? =
                        if (listOf(singerIndex, pitchIndex, tempoIndex, volumeChoirIndex, volumeLeadAIndex, volumeLeadBIndex, playModeIdIndex).all { _statement.isNull(it) }) {
                            null
                        } else {
                            SongOptions(
                                if (_statement.isNull(singerIndex)) null else _statement.getText(singerIndex),
                                _statement.getLong(pitchIndex).toInt(),
                                _statement.getLong(tempoIndex).toInt(),
                                intOrNull(volumeChoirIndex),
                                intOrNull(volumeLeadAIndex),
                                intOrNull(volumeLeadBIndex),
                                intOrNull(playModeIdIndex),
                            )
                        }
                    // History is built from the same columns and conversions as in
                    // loadHistoryEntry, so the two methods must change together if the History
                    // table gains columns.
                    val history = History(
                        _statement.getLong(idIndex).toInt(),
                        Converters.millisToDate(if (_statement.isNull(lastPlayIndex)) null else _statement.getLong(lastPlayIndex)),
                        Converters.parseSongId(if (_statement.isNull(songIdIndex)) null else _statement.getText(songIdIndex)),
                        intOrNull(quizIdIndex)?.let { QuizId(it) },
                        songOptions,
                    )
                    // The song is null either when song_id is NULL or when no Song row matched
                    // that id, because the placeholder put in the first pass then remains.
                    val song: SongEntityWithRelations? = if (_statement.isNull(songIdIndex)) null else _collectionSong[_statement.getText(songIdIndex)]
                    val quiz: QuizEntityWithRelations? = if (_statement.isNull(quizIdIndex)) null else _collectionQuiz[_statement.getLong(quizIdIndex)]
                    // Every history id received a list in the first pass, so this throw can only
                    // fire if the second pass sees an id that the first pass did not.
                    val rankings: ArrayList<HistoryRanking> = _collectionRankings[_statement.getLong(idIndex)]
                        ?: throw IllegalStateException("Required value was null.")
                    // A row may carry both a song and a quiz, or neither; each side is filled
                    // independently from its own key column.
                    _result.add(HistoryWithRelations(history, song, quiz, rankings))
                }
                _result
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Deletes one History row; queue entries that point at it are left for the caller to detach.
     */
    suspend fun clearHistoryEntry(historyId: Int) {
        // Runs as a write in its own transaction; the result of step is ignored, so deleting an id
        // that does not exist completes without error.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM History WHERE id = ?")
            try {
                statement.bindLong(1, historyId.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The update runs in write mode inside its own transaction; any count the adapter returns is
     * not passed back to the caller.
     */
    suspend fun updateHistory(history: History) {
        performSuspending(database, false, true) { connection ->
            updateAdapter.handle(connection, history)
        }
    }

    /**
     * Runs the caller's delete statement, binding the song ids in order to its placeholders.
     */
    suspend fun removeSongsFromHistory(entries: List<SongId>, query: String) {
        // The query must contain one placeholder per entry; each id is bound as its toString text
        // at positions 1 to n, so an empty list binds nothing and runs the query as written.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(query)
            try {
                var index = 1
                for (songId in entries) {
                    statement.bindText(index, songId.toString())
                    index++
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Splits the ids into chunks of 200 so each IN list has a bounded number of placeholders. For
     * 450 ids the chunks are 200, 200 and 50, giving six statements in all, and an empty list runs
     * nothing. map is used only for its side effects; the list of Unit it returns is discarded.
     */
    suspend fun clearHistoryEntriesImpl(historyIds: List<Long>) {
        historyIds.chunked(200).map { list: List<Long> ->
            val stringBuilder: StringBuilder = StringBuilder()
            // Queue rows are detached first, so that once the delete below runs no Queue row still
            // points at a removed history id.
            stringBuilder.append("UPDATE Queue SET history_id = NULL WHERE history_id IN (")
            val size: Int = list.size
            // Appends one question mark per id in the chunk, separated by commas, matching the
            // bindings made in the loop below.
            appendPlaceholders(stringBuilder, size)
            stringBuilder.append(")")
            val updateSql: String = stringBuilder.toString()
            // Each statement goes through its own performSuspending call, so the two statements
            // and the chunks are only atomic when this method runs inside an outer transaction, as
            // clearHistoryEntries provides.
            performSuspending(database, false, true) { connection ->
                val compileStatement = connection.prepare(updateSql)
                try {
                    var argIndex: Int = 1
                    for (next: Long in list) {
                        compileStatement.bindLong(argIndex, next)
                        argIndex++
                    }
                    compileStatement.step()
                } finally {
                    compileStatement.close()
                }
            }
            // The delete reuses the same chunk of ids, so it removes exactly the History rows
            // whose queue references were just cleared.
            val stringBuilder2: StringBuilder = StringBuilder()
            stringBuilder2.append("DELETE FROM History WHERE id in (")
            val size2: Int = list.size
            appendPlaceholders(stringBuilder2, size2)
            stringBuilder2.append(")")
            val deleteSql: String = stringBuilder2.toString()
            performSuspending(database, false, true) { connection ->
                val compileStatement2 = connection.prepare(deleteSql)
                try {
                    var argIndex: Int = 1
                    for (value: Long in list) {
                        compileStatement2.bindLong(argIndex, value)
                        argIndex++
                    }
                    compileStatement2.step()
                } finally {
                    compileStatement2.close()
                }
            }
            // Gives the chunk lambda a Unit result, so map collects one Unit per chunk.
            Unit
        }
    }

    /**
     * Nothing is pruned while the table holds fewer than 200 rows, however old they are; at 200 or
     * more the cutoff date is handed to HistoryPruner, which runs as a write in its own
     * transaction.
     */
    suspend fun clearOldestEntriesImpl() {
        val count: Long = performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("select count(*) from History")
            // count(*) always yields one row, so the 0L fallback only matters if step reports no
            // row.
            try { if (statement.step()) statement.getLong(0) else 0L } finally { statement.close() }
        }
        if (count >= 200L) {
            // The cutoff is midnight, in the device's default time zone, three calendar months
            // before today; a day of the month that does not exist in the earlier month is clamped
            // to that month's last day.
            val date: Date = Date.from(LocalDate.now().minusMonths(3).atStartOfDay(ZoneId.systemDefault()).toInstant())
            performSuspending(database, false, true, HistoryPruner(this, date))
        }
    }

    /**
     * Looks up the queue entry for the history's song and copies its options onto the history
     * before inserting it. A null song id skips the lookup, and a missing queue entry leaves the
     * options null; both cases pass null options to History.withSongOptions.
     */
    suspend fun insertFromQueueImpl(history: History): Long {
        var queueItem: QueueEntryEntity? = null
        val songId: SongId? = history.songId
        if (songId != null) {
            // The lookup runs read-only outside an explicit transaction; the cast assumes
            // SongQueryLambda produces a QueueEntryEntity or null.
            queueItem = performSuspending(database, true, false, SongQueryLambda(this, songId, 0)) as QueueEntryEntity?
        }
        val songOptions: SongOptions? = queueItem?.songOptions
        // The insert runs in write mode inside a transaction, and its result is cast to Long and
        // returned to insertFromQueue.
        return performSuspending(database, false, true, HistoryInsertTask(this, History.withSongOptions(history, songOptions), 0)) as Long
    }

    /**
     * Fills each song-id key with a DownloadInfo holding the Download_item row and the setlists
     * linked to it. Keys with no matching row keep their current value, null when called from
     * loadSongsBySongIds. If several Download_item rows share a song id, put replaces the value
     * each time, so the last row stepped wins.
     */
    fun loadDownloadItemsBySongIds(_connection: SQLiteConnection, _map: ArrayMap<String, DownloadInfo?>) {
        val keySet = _map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: the relation is loaded in chunks
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { loadDownloadItemsBySongIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The loop below reads columns by position, so this column order is part of the contract:
        // 0 to 5 are the item fields, 6 is song_id, 7 is quiz_id and 8 is id.
        _stringBuilder.append("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN (")
        val size: Int = keySet.size
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val iterator = keySet.iterator()
        var i: Int = 1
        while (iterator.hasNext()) {
            query.bindText(i, iterator.next())
            i++
        }
        try {
            // On -1 the method returns without filling the map; the finally block still closes the
            // statement.
            val columnIndex: Int = getColumnIndex(query, "song_id")
            if (columnIndex == -1) {
                return
            }
            // Setlists are keyed by download item id (column 8), not by song id, because the
            // junction table links setlists to download items.
            val _collectionSetlists: ArrayMap<String, ArrayList<SetlistEntity>> = ArrayMap(0)
            while (query.step()) {
                val downloadItemId: String = query.getText(8)
                if (!_collectionSetlists.containsKey(downloadItemId)) {
                    _collectionSetlists.put(downloadItemId, ArrayList())
                }
            }
            // Rewinds the statement so the second pass below reads the same rows again after the
            // setlists are loaded.
            query.reset()
            // Must run before the second pass, since that pass fetches each item's setlist list
            // with getValue.
            loadSetlistsByDownloadItemIds(_connection, _collectionSetlists)
            while (query.step()) {
                val songIdKey: String? = if (query.isNull(columnIndex)) null else query.getText(columnIndex)
                // The containsKey check ensures only requested keys receive a value, even when the
                // map given here is one batch of a larger map.
                if (songIdKey != null && _map.containsKey(songIdKey)) {
                    // Integer columns are read as booleans with any non-zero value counting as
                    // true.
                    val manual: Boolean = query.getLong(0).toInt() != 0
                    val tops: Boolean = query.getLong(1).toInt() != 0
                    val favorites: Boolean = query.getLong(2).toInt() != 0
                    val md5: String? = if (query.isNull(3)) null else query.getText(3)
                    val file: String? = if (query.isNull(4)) null else query.getText(4)
                    val progress: Int = query.getLong(5).toInt()
                    val songId: SongId? = Converters.parseSongId(if (query.isNull(6)) null else query.getText(6))
                    val quizId: Int?
                    if (query.isNull(7)) {
                        quizId = null
                    } else {
                        quizId = query.getLong(7).toInt()
                    }
                    val downloadItem: DownloadItemEntity = DownloadItemEntity(songId, quizId, manual, tops, favorites, md5, file, progress)
                    // The id is set after construction because the constructor does not take it;
                    // it comes from column 8.
                    downloadItem.id = query.getText(8)
                    // getValue cannot fail here, because the first pass gave every id returned by
                    // this same query an empty list.
                    val setlists: ArrayList<SetlistEntity> = _collectionSetlists.getValue(query.getText(8))
                    _map.put(songIdKey, DownloadInfo(downloadItem, setlists))
                }
            }
        } finally {
            query.close()
        }
    }

    /**
     * Same as loadDownloadItemsBySongIds but keyed by quiz id in a LongSparseArray; keys with no
     * row keep their value, and the last row stepped for a quiz id wins.
     */
    fun loadDownloadItemsByQuizIds(_connection: SQLiteConnection, _longSparseMap: LongSparseArray<DownloadInfo?>) {
        if (_longSparseMap.isEmpty()) {
            return
        }
        if (_longSparseMap.size() > 999) {
            recursiveFetchLongSparseArray(_longSparseMap, false) { loadDownloadItemsByQuizIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `quiz_id` IN (")
        val size: Int = _longSparseMap.size()
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val size2: Int = _longSparseMap.size()
        var i: Int = 1
        // Keys are bound in the array's index order, one per placeholder; appendPlaceholders above
        // used the same size, so the counts match.
        for (i2: Int in 0 .. size2 - 1) {
            query.bindLong(i, _longSparseMap.keyAt(i2))
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "quiz_id")
            if (columnIndex == -1) {
                return
            }
            val _collectionSetlists: ArrayMap<String, ArrayList<SetlistEntity>> = ArrayMap(0)
            while (query.step()) {
                val downloadItemId: String = query.getText(8)
                if (!_collectionSetlists.containsKey(downloadItemId)) {
                    _collectionSetlists.put(downloadItemId, ArrayList())
                }
            }
            query.reset()
            loadSetlistsByDownloadItemIds(_connection, _collectionSetlists)
            while (query.step()) {
                val quizIdKey: Long? = if (query.isNull(columnIndex)) null else query.getLong(columnIndex)
                // Only keys present in the array are written, so a quiz_id outside this batch
                // never adds a new entry.
                if (quizIdKey != null && _longSparseMap.containsKey(quizIdKey.toLong())) {
                    val manual: Boolean = query.getLong(0).toInt() != 0
                    val tops: Boolean = query.getLong(1).toInt() != 0
                    val favorites: Boolean = query.getLong(2).toInt() != 0
                    val md5: String? = if (query.isNull(3)) null else query.getText(3)
                    val file: String? = if (query.isNull(4)) null else query.getText(4)
                    val progress: Int = query.getLong(5).toInt()
                    val songId: SongId? = Converters.parseSongId(if (query.isNull(6)) null else query.getText(6))
                    val quizId: Int?
                    if (query.isNull(7)) {
                        quizId = null
                    } else {
                        quizId = query.getLong(7).toInt()
                    }
                    val downloadItem: DownloadItemEntity = DownloadItemEntity(songId, quizId, manual, tops, favorites, md5, file, progress)
                    downloadItem.id = query.getText(8)
                    val setlists: ArrayList<SetlistEntity> = _collectionSetlists.getValue(query.getText(8))
                    // put replaces the existing entry for the key, here the null placeholder set
                    // by loadQuizzes.
                    _longSparseMap.put(quizIdKey.toLong(), DownloadInfo(downloadItem, setlists))
                }
            }
        } finally {
            query.close()
        }
    }

    /**
     * Appends every History_ranking row to the list already stored under its history_id; ids
     * without rankings keep their empty lists. The true flag given to the batching helper marks
     * the values as lists that the callback appends to, rather than single values it has to copy
     * back.
     */
    fun loadHistoryRankings(_connection: SQLiteConnection, _longSparseMap: LongSparseArray<ArrayList<HistoryRanking>>) {
        if (_longSparseMap.isEmpty()) {
            return
        }
        if (_longSparseMap.size() > 999) {
            recursiveFetchLongSparseArray(_longSparseMap, true) { loadHistoryRankings(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`history_id`,`username`,`score`,`rank` FROM `History_ranking` WHERE `history_id` IN (")
        val size: Int = _longSparseMap.size()
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val size2: Int = _longSparseMap.size()
        var i: Int = 1
        for (i2: Int in 0 .. size2 - 1) {
            query.bindLong(i, _longSparseMap.keyAt(i2))
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "history_id")
            if (columnIndex == -1) {
                return
            }
            while (query.step()) {
                // Rows whose history_id has no list in the map are skipped rather than creating a
                // new entry.
                val rankings: ArrayList<HistoryRanking> = _longSparseMap[query.getLong(columnIndex)] ?: continue
                val _tmpId: Int = query.getLong(0).toInt()
                val _tmpHistoryId: Int = query.getLong(1).toInt()
                // username is read without a null check, so the column is expected to be non-null.
                val _tmpUsername: String = query.getText(2)
                val _tmpScore: Int = query.getLong(3).toInt()
                val _tmpRank: Int = query.getLong(4).toInt()
                // The IN query has no ORDER BY, so the order within each list is whatever order
                // SQLite returns the rows in.
                rankings.add(HistoryRanking(_tmpId, _tmpHistoryId, _tmpUsername, _tmpScore, _tmpRank))
            }
        } finally {
            query.close()
        }
    }

    /**
     * Fills each song-id key with a Queue row for that song; keys with no row keep their value,
     * and when several Queue rows share a song id the last one stepped replaces the earlier ones.
     */
    fun loadQueueItemsBySongIds(_connection: SQLiteConnection, _map: ArrayMap<String, QueueEntryEntity?>) {
        val keySet = _map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { loadQueueItemsBySongIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Columns are read by position below: 0 to 6 are the queue fields including history_id,
        // and 7 to 13 are the seven option columns in the same order as in History.
        _stringBuilder.append("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN (")
        val size: Int = keySet.size
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val iterator = keySet.iterator()
        var i: Int = 1
        while (iterator.hasNext()) {
            query.bindText(i, iterator.next())
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "song_id")
            if (columnIndex == -1) {
                return
            }
            while (query.step()) {
                val songIdKey: String? = if (query.isNull(columnIndex)) null else query.getText(columnIndex)
                if (songIdKey != null && _map.containsKey(songIdKey)) {
                    val id: Int = query.getLong(0).toInt()
                    val position: Int = query.getLong(1).toInt()
                    val origin: String = query.getText(2)
                    val songId: SongId? = Converters.parseSongId(if (query.isNull(3)) null else query.getText(3))
                    val quizId: Int?
                    if (query.isNull(4)) {
                        quizId = null
                    } else {
                        quizId = query.getLong(4).toInt()
                    }
                    val quizDuration: Int?
                    if (query.isNull(5)) {
                        quizDuration = null
                    } else {
                        quizDuration = query.getLong(5).toInt()
                    }
                    val historyId: Int?
                    if (query.isNull(6)) {
                        historyId = null
                    } else {
                        historyId = query.getLong(6).toInt()
                    }
                    val songOptions: SongOptions?
                    if (query.isNull(7) && query.isNull(8) && query.isNull(9) && query.isNull(10) && query.isNull(11) && query.isNull(12) && query.isNull(13)) {
                        songOptions = null
                    } else {
                        val singer: String? = if (query.isNull(7)) null else query.getText(7)
                        val pitch: Int = query.getLong(8).toInt()
                        val tempo: Int = query.getLong(9).toInt()
                        val volumeChoir: Int?
                        if (query.isNull(10)) {
                            volumeChoir = null
                        } else {
                            volumeChoir = query.getLong(10).toInt()
                        }
                        val volumeLeadA: Int?
                        if (query.isNull(11)) {
                            volumeLeadA = null
                        } else {
                            volumeLeadA = query.getLong(11).toInt()
                        }
                        val volumeLeadB: Int?
                        if (query.isNull(12)) {
                            volumeLeadB = null
                        } else {
                            volumeLeadB = query.getLong(12).toInt()
                        }
                        val playModeId: Int?
                        if (query.isNull(13)) {
                            playModeId = null
                        } else {
                            playModeId = query.getLong(13).toInt()
                        }
                        songOptions = SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId)
                    }
                    // The constructor takes the options before historyId, which is the reverse of
                    // their order in the SELECT list.
                    _map.put(songIdKey, QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, songOptions, historyId))
                }
            }
        } finally {
            query.close()
        }
    }

    /**
     * Same as loadQueueItemsBySongIds but keyed by quiz id; only keys already in the array are
     * written, and the last row stepped for a quiz id wins.
     */
    fun loadQueueItemsByQuizIds(_connection: SQLiteConnection, _longSparseMap: LongSparseArray<QueueEntryEntity?>) {
        if (_longSparseMap.isEmpty()) {
            return
        }
        if (_longSparseMap.size() > 999) {
            recursiveFetchLongSparseArray(_longSparseMap, false) { loadQueueItemsByQuizIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `quiz_id` IN (")
        val size: Int = _longSparseMap.size()
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val size2: Int = _longSparseMap.size()
        var i: Int = 1
        for (i2: Int in 0 .. size2 - 1) {
            query.bindLong(i, _longSparseMap.keyAt(i2))
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "quiz_id")
            if (columnIndex == -1) {
                return
            }
            while (query.step()) {
                val quizIdKey: Long? = if (query.isNull(columnIndex)) null else query.getLong(columnIndex)
                if (quizIdKey != null && _longSparseMap.containsKey(quizIdKey.toLong())) {
                    val id: Int = query.getLong(0).toInt()
                    val position: Int = query.getLong(1).toInt()
                    val origin: String = query.getText(2)
                    val songId: SongId? = Converters.parseSongId(if (query.isNull(3)) null else query.getText(3))
                    val quizId: Int?
                    if (query.isNull(4)) {
                        quizId = null
                    } else {
                        quizId = query.getLong(4).toInt()
                    }
                    val quizDuration: Int?
                    if (query.isNull(5)) {
                        quizDuration = null
                    } else {
                        quizDuration = query.getLong(5).toInt()
                    }
                    val historyId: Int?
                    if (query.isNull(6)) {
                        historyId = null
                    } else {
                        historyId = query.getLong(6).toInt()
                    }
                    val songOptions: SongOptions?
                    if (query.isNull(7) && query.isNull(8) && query.isNull(9) && query.isNull(10) && query.isNull(11) && query.isNull(12) && query.isNull(13)) {
                        songOptions = null
                    } else {
                        val singer: String? = if (query.isNull(7)) null else query.getText(7)
                        val pitch: Int = query.getLong(8).toInt()
                        val tempo: Int = query.getLong(9).toInt()
                        val volumeChoir: Int?
                        if (query.isNull(10)) {
                            volumeChoir = null
                        } else {
                            volumeChoir = query.getLong(10).toInt()
                        }
                        val volumeLeadA: Int?
                        if (query.isNull(11)) {
                            volumeLeadA = null
                        } else {
                            volumeLeadA = query.getLong(11).toInt()
                        }
                        val volumeLeadB: Int?
                        if (query.isNull(12)) {
                            volumeLeadB = null
                        } else {
                            volumeLeadB = query.getLong(12).toInt()
                        }
                        val playModeId: Int?
                        if (query.isNull(13)) {
                            playModeId = null
                        } else {
                            playModeId = query.getLong(13).toInt()
                        }
                        songOptions = SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId)
                    }
                    val queueEntry = QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, songOptions, historyId)
                    _longSparseMap.put(quizIdKey.toLong(), queueEntry)
                }
            }
        } finally {
            query.close()
        }
    }

    /**
     * Replaces each requested quiz id's value with the Quiz row plus its download info and queue
     * entry, both looked up by quiz id. An id with no Quiz row keeps its current value, which is
     * the null placeholder when called from observeAll.
     */
    fun loadQuizzes(_connection: SQLiteConnection, _longSparseMap: LongSparseArray<QuizEntityWithRelations>) {
        if (_longSparseMap.isEmpty()) {
            return
        }
        if (_longSparseMap.size() > 999) {
            recursiveFetchLongSparseArray(_longSparseMap, false) { loadQuizzes(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Column 0 is Quiz.id; the relation holders below are keyed by it, and the second pass
        // reads the fields by position in this order.
        _stringBuilder.append("SELECT `id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`lastPlayed`,`historyRankingId`,`image_id` FROM `Quiz` WHERE `id` IN (")
        val size: Int = _longSparseMap.size()
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val size2: Int = _longSparseMap.size()
        var i: Int = 1
        for (i2: Int in 0 .. size2 - 1) {
            query.bindLong(i, _longSparseMap.keyAt(i2))
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "id")
            if (columnIndex == -1) {
                return
            }
            // Both relation holders start with null values, so a quiz with no download item or no
            // queue entry ends up with null for that relation.
            val downloadInfos = LongSparseArray<DownloadInfo?>()
            val queueEntries = LongSparseArray<QueueEntryEntity?>()
            while (query.step()) {
                val longOrNull: Long = query.getLong(0)
                downloadInfos.put(longOrNull, null)
                val longOrNull2: Long = query.getLong(0)
                queueEntries.put(longOrNull2, null)
            }
            query.reset()
            // Both nested loads must finish before the second pass, since that pass reads their
            // results by quiz id.
            loadDownloadItemsByQuizIds(_connection, downloadInfos)
            loadQueueItemsByQuizIds(_connection, queueEntries)
            while (query.step()) {
                // The key is read through the looked-up id column, so only quizzes that were
                // requested are replaced.
                val `element`: Long = query.getLong(columnIndex)
                if (!_longSparseMap.containsKey(`element`)) {
                    continue
                }
                val id: Int = query.getLong(0).toInt()
                val meta: String = query.getText(1)
                val title: String = query.getText(2)
                val details: String? = if (query.isNull(3)) null else query.getText(3)
                val isFree: Boolean = query.getLong(4).toInt() != 0
                val isExplicit: Boolean = query.getLong(5).toInt() != 0
                // lastPlayed is stored as epoch millis and turned into a Date by Converters; NULL
                // stays null.
                val lastPlayed: Date? = Converters.millisToDate(if (query.isNull(6)) null else query.getLong(6))
                val historyRankingId: Int?
                if (query.isNull(7)) {
                    historyRankingId = null
                } else {
                    historyRankingId = query.getLong(7).toInt()
                }
                // image_id is read without a null check and wrapped in Image.
                val image: Image = Image(query.getText(8))
                val downloadInfo: DownloadInfo? = downloadInfos[query.getLong(0)]
                val queueEntry: QueueEntryEntity? = queueEntries[query.getLong(0)]
                // put overwrites the placeholder stored under this quiz id.
                _longSparseMap.put(`element`, QuizEntityWithRelations(QuizEntity(id, meta, title, details, image, isFree, isExplicit, lastPlayed, historyRankingId), downloadInfo, queueEntry))
            }
        } finally {
            query.close()
        }
    }

    /**
     * Joins the junction table to Setlist and appends each Setlist to the list of the download
     * item it is linked to. A setlist linked to several requested download items is built once per
     * link, as a separate object in each list. Lists are never created here, only appended to.
     */
    fun loadSetlistsByDownloadItemIds(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<SetlistEntity>>) {
        val keySet = _map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { loadSetlistsByDownloadItemIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Column 9 is the junction's download_item_id, which selects the target list; columns 0 to
        // 8 are the Setlist fields read by position.
        _stringBuilder.append("SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN (")
        val size: Int = keySet.size
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val iterator = keySet.iterator()
        var i: Int = 1
        while (iterator.hasNext()) {
            query.bindText(i, iterator.next())
            i++
        }
        try {
            while (query.step()) {
                // Rows for download items not in this map are skipped by continue.
                val setlists: ArrayList<SetlistEntity> = _map[query.getText(9)] ?: continue
                val id: Int = query.getLong(0).toInt()
                val name: String = query.getText(1)
                val checksum: String = query.getText(2)
                val songsCount: Int = query.getLong(3).toInt()
                val quizCount: Int = query.getLong(4).toInt()
                val duration: Int = query.getLong(5).toInt()
                val offline: Boolean = query.getLong(6).toInt() != 0
                // Sort type and direction are stored as text and parsed by Converters; NULL passes
                // through as null.
                val sortType: SortTypeEnum? = Converters.parseSortType(if (query.isNull(7)) null else query.getText(7))
                val sortDirection: SortDirectionEnum? = Converters.parseSortDirection(if (query.isNull(8)) null else query.getText(8))
                setlists.add(SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, sortDirection))
            }
        } finally {
            query.close()
        }
    }

    /**
     * Replaces each requested song id's value with the Song row plus its tracks, download info,
     * queue entry and mods. An id with no Song row keeps its current value. Tracks and mods are
     * lists that start empty, while download info and queue entry are single values that start
     * null.
     */
    fun loadSongsBySongIds(_connection: SQLiteConnection, _map: ArrayMap<String, SongEntityWithRelations>) {
        val keySet = _map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { loadSongsBySongIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The SELECT list fixes the positions read below: 1 is song_id, 19 and 20 are the artist's
        // id and name, and 21 is image_id.
        _stringBuilder.append("SELECT `format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id` FROM `Song` WHERE `song_id` IN (")
        val size: Int = keySet.size
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val iterator = keySet.iterator()
        var i: Int = 1
        while (iterator.hasNext()) {
            query.bindText(i, iterator.next())
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "song_id")
            if (columnIndex == -1) {
                return
            }
            val _collectionTracks: ArrayMap<String, ArrayList<SongTrackEntity>> = ArrayMap(0)
            val _collectionDownloadInfo: ArrayMap<String, DownloadInfo?> = ArrayMap(0)
            val _collectionQueue: ArrayMap<String, QueueEntryEntity?> = ArrayMap(0)
            val _collectionMods: ArrayMap<String, ArrayList<SongModEntity>> = ArrayMap(0)
            // The first pass keys all four relation holders by song_id (column 1), so each
            // relation is loaded once for the whole batch.
            while (query.step()) {
                val tracksKey: String = query.getText(1)
                if (!_collectionTracks.containsKey(tracksKey)) {
                    _collectionTracks.put(tracksKey, ArrayList())
                }
                val downloadInfoKey: String = query.getText(1)
                // Download info and queue entry keys get null placeholders, so a song without them
                // keeps null after the nested loads.
                _collectionDownloadInfo.put(downloadInfoKey, null)
                val queueKey: String = query.getText(1)
                _collectionQueue.put(queueKey, null)
                val modsKey: String = query.getText(1)
                if (!_collectionMods.containsKey(modsKey)) {
                    _collectionMods.put(modsKey, ArrayList())
                }
            }
            // Rewinds the statement so the second pass can read the Song rows again once the
            // relations are loaded.
            query.reset()
            // The four nested loads must run before the second pass, which reads their holders by
            // song_id.
            loadSongTracksBySongIds(_connection, _collectionTracks)
            loadDownloadItemsBySongIds(_connection, _collectionDownloadInfo)
            loadQueueItemsBySongIds(_connection, _collectionQueue)
            loadSongModsBySongIds(_connection, _collectionMods)
            while (query.step()) {
                // The key is read through the looked-up song_id column, and rows whose key is not
                // in the map are skipped.
                val songIdKey: String = query.getText(columnIndex)
                if (!_map.containsKey(songIdKey)) {
                    continue
                }
                // A NULL format, or one Converters cannot parse, throws IllegalStateException.
                // This ends the whole load, and under observeAll the exception goes to the flow's
                // collector.
                val format: Format? = Converters.parseFormat(if (query.isNull(0)) null else query.getText(0))
                if (format == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                }
                val songId: SongId? = Converters.parseSongId(if (query.isNull(1)) null else query.getText(1))
                if (songId == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                }
                val title: String = query.getText(2)
                val meta: String = query.getText(3)
                val legals: String? = if (query.isNull(4)) null else query.getText(4)
                val key: String? = if (query.isNull(5)) null else query.getText(5)
                val year: Int?
                if (query.isNull(6)) {
                    year = null
                } else {
                    year = query.getLong(6).toInt()
                }
                val duration: Int = query.getLong(7).toInt()
                val lyrics: Boolean = query.getLong(8).toInt() != 0
                val free: Boolean = query.getLong(9).toInt() != 0
                val explicit: Boolean = query.getLong(10).toInt() != 0
                val author: String? = if (query.isNull(11)) null else query.getText(11)
                val isSelfCommunity: Boolean = query.getLong(12).toInt() != 0
                val favorite: Boolean = query.getLong(13).toInt() != 0
                val lastPlay: Date? = Converters.millisToDate(if (query.isNull(14)) null else query.getLong(14))
                val topVocalMatch: Boolean = query.getLong(15).toInt() != 0
                val vocalMatchScore: Int?
                if (query.isNull(16)) {
                    vocalMatchScore = null
                } else {
                    vocalMatchScore = query.getLong(16).toInt()
                }
                val notifyTime: Int?
                if (query.isNull(17)) {
                    notifyTime = null
                } else {
                    notifyTime = query.getLong(17).toInt()
                }
                val fileSize: Int?
                if (query.isNull(18)) {
                    fileSize = null
                } else {
                    fileSize = query.getLong(18).toInt()
                }
                // The artist is rebuilt from its two flat columns, which are read without a null
                // check.
                val artistId: Int = query.getLong(19).toInt()
                val artistName: String = query.getText(20)
                val artist: KFArtist = KFArtist(artistId, artistName)
                val imageId: String = query.getText(21)
                val image: Image = Image(imageId)
                // The constructor order differs from the SELECT order: artist and image come after
                // explicit, not at the end.
                val songEntity: SongEntity = SongEntity(format, songId, title, meta, legals, key, year, duration, lyrics, free, explicit, artist, image, author, isSelfCommunity, favorite, lastPlay, topVocalMatch, vocalMatchScore, notifyTime, fileSize)
                // getValue on the list holders cannot fail, because the first pass created a list
                // for every song_id this query returns.
                val tracks: ArrayList<SongTrackEntity> = _collectionTracks.getValue(query.getText(1))
                val downloadInfo: DownloadInfo? = _collectionDownloadInfo[query.getText(1)]
                val queueEntry: QueueEntryEntity? = _collectionQueue[query.getText(1)]
                val mods: ArrayList<SongModEntity> = _collectionMods.getValue(query.getText(1))
                // put overwrites the caller's placeholder for this song id with the assembled song
                // and its relations.
                _map.put(songIdKey, SongEntityWithRelations(songEntity, tracks, downloadInfo, queueEntry, mods))
            }
        } finally {
            query.close()
        }
    }

    /**
     * Appends each Song_mod row to the list stored under its mod_song_id; songs without mods keep
     * their empty lists. The true flag tells the batching helper the values are lists.
     */
    fun loadSongModsBySongIds(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<SongModEntity>>) {
        val keySet = _map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { loadSongModsBySongIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN (")
        val size: Int = keySet.size
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val iterator = keySet.iterator()
        var i: Int = 1
        while (iterator.hasNext()) {
            query.bindText(i, iterator.next())
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "mod_song_id")
            if (columnIndex == -1) {
                return
            }
            while (query.step()) {
                // Rows for songs not in this map are skipped, so no new keys are created.
                val mods: ArrayList<SongModEntity> = _map[query.getText(columnIndex)] ?: continue
                val id: String = query.getText(0)
                val modId: Int = query.getLong(1).toInt()
                // mod_song_id must parse to a SongId; a NULL or unparseable value throws
                // IllegalStateException and ends the enclosing load.
                val songId: SongId? = Converters.parseSongId(if (query.isNull(2)) null else query.getText(2))
                if (songId == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                }
                val type: String = query.getText(3)
                val subType: String = query.getText(4)
                val caption: String? = if (query.isNull(5)) null else query.getText(5)
                val default: Int?
                if (query.isNull(6)) {
                    default = null
                } else {
                    default = query.getLong(6).toInt()
                }
                // No ORDER BY is applied, so mods are appended in the order SQLite returns them.
                mods.add(SongModEntity(id, modId, songId, type, subType, caption, default))
            }
        } finally {
            query.close()
        }
    }

    /**
     * Appends each Song_track row to the list stored under its track_song_id; songs without tracks
     * keep their empty lists. The true flag tells the batching helper the values are lists.
     */
    fun loadSongTracksBySongIds(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<SongTrackEntity>>) {
        val keySet = _map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { loadSongTracksBySongIds(_connection, it) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN (")
        val size: Int = keySet.size
        appendPlaceholders(_stringBuilder, size)
        _stringBuilder.append(")")
        val query: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        val iterator = keySet.iterator()
        var i: Int = 1
        while (iterator.hasNext()) {
            query.bindText(i, iterator.next())
            i++
        }
        try {
            val columnIndex: Int = getColumnIndex(query, "track_song_id")
            if (columnIndex == -1) {
                return
            }
            while (query.step()) {
                // Rows whose track_song_id has no list in the map are skipped by continue.
                val tracks: ArrayList<SongTrackEntity> = _map[query.getText(columnIndex)] ?: continue
                val id: String = query.getText(0)
                // track_song_id must parse to a SongId; a failed parse throws
                // IllegalStateException and ends the enclosing load.
                val songId: SongId? = Converters.parseSongId(if (query.isNull(1)) null else query.getText(1))
                if (songId == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                }
                val type: String = query.getText(2)
                val file: String = query.getText(3)
                val caption: String? = if (query.isNull(4)) null else query.getText(4)
                // The stored index column is kept as read; nothing here sorts the tracks by it, so
                // list order follows the query's row order.
                val index: Int = query.getLong(5).toInt()
                val colorInt: Int?
                if (query.isNull(6)) {
                    colorInt = null
                } else {
                    colorInt = query.getLong(6).toInt()
                }
                tracks.add(SongTrackEntity(id, songId, type, file, caption, index, colorInt))
            }
        } finally {
            query.close()
        }
    }
}
