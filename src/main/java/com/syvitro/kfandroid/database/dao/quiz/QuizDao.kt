/*
 * Reads and writes quizzes and their questions in a Room database, either as one-shot suspending
 * calls or as Flows that re-run their query when watched tables change. loadQuizzes turns quiz
 * rows into QuizEntityWithRelations, filling each quiz's download item (with its setlists) and
 * queue entry through batched lookups keyed by quiz id instead of one query per row. Writes that
 * need several statements come in pairs: an outer method that opens a transaction and an inner one
 * that runs the statements and expects to be inside one already. Hand-written SQL is prepared on
 * the connection Room passes in, bound with 1-based indices and closed in a finally block.
 */
package com.syvitro.kfandroid.database.dao.quiz

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import unnamed.Converters
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.song.SongOptions
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.DaoArgTask
import unnamed.DaoListTask
import unnamed.DownloadItemEntity
import unnamed.DownloadInfo
import unnamed.EntityUpdateAdapter
import unnamed.MultiEntityInsertionAdapter
import unnamed.QuizByIdQuery
import unnamed.IntArgTask
import unnamed.QueueEntryEntity
import unnamed.QuizData
import unnamed.QuizEntity
import unnamed.QuizEntityWithRelations
import unnamed.QuizMapper
import unnamed.QuizQuestionData
import unnamed.QuizQuestionCrossRef
import unnamed.QuizQuestionEntity
import unnamed.SetlistEntity
import unnamed.SqlListQuery
import unnamed.SqlListStatement
import unnamed.TransactionBlock
import androidx.room.EntityUpsertAdapter

/**
 * Every query and write below goes through database, either through performSuspending,
 * performInTransactionSuspending or createFlow.
 */
class QuizDao(
    val database: RoomDatabase,
) {
    val converters = Converters
    val insertAdapter = MultiEntityInsertionAdapter(14)
    val updateAdapter = EntityUpdateAdapter(10, this)
    val quizUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertionAdapter(15), EntityUpdateAdapter(11))
    val questionUpsertAdapter = EntityUpsertAdapter(MultiEntityInsertionAdapter(16), EntityUpdateAdapter(12))

    /**
     * Wraps deleteQuizzes in one transaction so its two steps commit or roll back together; call
     * deleteQuizzes directly only from code already inside a transaction.
     */
    suspend fun clearQuiz(quizList: List<QuizId>) {
        performInTransactionSuspending(database) {
            deleteQuizzes(quizList)
        }
    }

    suspend fun deleteQuizzes(quizIds: List<QuizId>) {
        // Unwraps the ids in list order, because the placeholders are bound by position.
        val safeIds = quizIds.map { it.value }

        val builder = StringBuilder("DELETE FROM quiz where id in (")
        // Adds one comma-separated placeholder per id, so three ids give "DELETE FROM quiz where
        // id in (?,?,?)".
        appendPlaceholders(builder, safeIds.size)
        val sql = builder.append(")").toString()

        // The flags mark this as a write (not read-only) run in a transaction.
        performSuspending(database, false, true, SqlListStatement(sql, safeIds, 1))
        performSuspending(database, false, true, TransactionBlock(8))
    }

    /**
     * Emits the mapped quiz, or null when no row has that id. createFlow re-runs the query
     * whenever any listed table changes, which covers the quiz table and each table the download,
     * setlist and queue relations are read from, so a change to a linked queue entry also produces
     * a new value.
     */
    fun observeQuizById(quizId: Int, origin: Origin): Flow<Quiz?> {
        val tables = arrayOf("Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "quiz")
        val flow = createFlow(database, true, tables, QuizByIdQuery(quizId, this, 0))
        // The same origin is passed to every mapped emission; a null entity stays null without
        // calling the mapper.
        return flow.map { entity -> entity?.let { QuizMapper.toModel(it, origin) } }
    }

    /**
     * The SQL has no ORDER BY, so the emitted list need not follow the order of quizIds, and ids
     * with no row are simply absent.
     */
    fun observeQuizzesByIds(quizIds: ArrayList<Int>, origin: Origin): Flow<List<Quiz>> {
        val sql = StringBuilder("SELECT * FROM quiz where id in (").apply {
            appendPlaceholders(this, quizIds.size)
            append(")")
        }.toString()
        val tables = arrayOf("Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "quiz")
        // A table change that leaves these rows as they were emits nothing new.
        val flow = createFlow(database, true, tables, SqlListQuery(sql, quizIds, this, 12)).distinctUntilChanged()
        return flow.map { entities -> entities.map { QuizMapper.toModel(it, origin) } }
    }

    /**
     * Read-only and in a transaction; the result is cast as nullable, so a missing id returns null
     * without mapping.
     */
    suspend fun getQuiz(quizId: Int, origin: Origin) =
        (performSuspending(database, true, true, QuizByIdQuery(quizId, this, 1)) as QuizEntityWithRelations?)
            ?.let { QuizMapper.toModel(it, origin) }

    /**
     * Maps with a null origin, unlike the observe and getQuiz paths, which take one from the
     * caller.
     */
    suspend fun getQuizList(quizIds: ArrayList<Int>) =
        queryQuizzesByIds(quizIds).map { QuizMapper.toModel(it, null) }

    /**
     * Duplicate ids are each bound, but IN matches a row once, so [3, 3, 8] returns at most two
     * entities.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryQuizzesByIds(quizIds: List<Int>): List<QuizEntityWithRelations> {
        val builder = StringBuilder("SELECT * FROM quiz where id in (")
        appendPlaceholders(builder, quizIds.size)
        val sql = builder.append(")").toString()
        return performSuspending(database, true, true, SqlListQuery(sql, quizIds, this, 13)) as List<QuizEntityWithRelations>
    }

    /**
     * The statement has no placeholders, so an empty argument list is bound; every quiz row is
     * returned with its relations.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFullQuizList() =
        (performSuspending(database, true, true, SqlListQuery("SELECT * FROM Quiz", emptyList(), this, 25)) as Iterable<QuizEntityWithRelations>)
            .map { QuizMapper.toModel(it, null) }

    /**
     * Runs the quiz update, question writes and link rebuild in one transaction, so a failure in
     * any of them leaves none applied.
     */
    suspend fun updateQuiz(quiz: QuizData, questions: ArrayList<QuizQuestionData>) {
        performInTransactionSuspending(database) {
            updateQuizAndQuestions(quiz, questions)
        }
    }

    /**
     * The quiz and its questions are written before the links are rebuilt, and the links come from
     * the same questions list, so afterwards the stored links name exactly the questions passed
     * in.
     */
    suspend fun updateQuizAndQuestions(quiz: QuizData, questions: ArrayList<QuizQuestionData>) {
        performSuspending(database, false, true, DaoArgTask(0, this, arrayOf(quiz)))

        performSuspending(database, false, true, DaoListTask(28, this, questions.toTypedArray()))

        // Replace the quiz's question links with the given questions
        performSuspending(database, false, true, IntArgTask(quiz.id, 19))

        // One link per question in list order: quiz 7 with questions 3 and 5 gives (7, 3) and (7,
        // 5); a question listed twice gives two equal links.
        val crossRefs = questions.map { QuizQuestionCrossRef(quiz.id, it.id) }
        performSuspending(database, false, true, DaoListTask(29, this, crossRefs))
    }

    /**
     * Reads and writes the question in one transaction, so no other write can land between the
     * read and the write of the transformed copy.
     */
    suspend fun updateQuizQuestion(questionId: Int, transform: (QuizQuestionEntity) -> QuizQuestionEntity) {
        performInTransactionSuspending(database) {
            updateQuizQuestionInTransaction(questionId, transform)
        }
    }

    /**
     * transform receives the stored entity and returns the one to write; when no row has
     * questionId, transform is not called and nothing is written.
     */
    suspend fun updateQuizQuestionInTransaction(
        questionId: Int,
        transform: (QuizQuestionEntity) -> QuizQuestionEntity,
    ) {
        // Read-only and without its own transaction; when called through updateQuizQuestion it
        // already runs inside one.
        val question = performSuspending(database, true, false, IntArgTask(questionId, 18, this)) as QuizQuestionEntity?
        if (question != null) {
            val updated = transform(question)
            performSuspending(database, false, true, DaoArgTask(1, this, updated))
        }
    }

    /**
     * The task yields a Long, which is narrowed to Int.
     */
    suspend fun count(): Int =
        (performSuspending(database, true, false, TransactionBlock(9)) as Long).toInt()

    /**
     * Marks the quiz as played at the given date.
     */
    suspend fun updateLastUpdate(quizId: Int, date: Date) {
        // A write run in a transaction; the statement is closed in finally even when binding or
        // stepping throws.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE quiz set lastPlayed = ? where id = ?")
            try {
                val millis = Converters.dateToMillis(date)
                // When the converter gives no millis, lastPlayed is set to NULL instead of a
                // number.
                if (millis == null) statement.bindNull(1) else statement.bindLong(1, millis)
                // Parameter indices start at 1: the first placeholder takes the date, the second
                // the id.
                statement.bindLong(2, quizId.toLong())
                // A single step executes the UPDATE; when no row has that id nothing changes and
                // no error is raised.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Forgets when the given quizzes were last played, as when their history entry is removed.
     */
    suspend fun clearQuizLastUpdates(quizIds: List<QuizId>) {
        // One placeholder per id, so two ids give "... WHERE id IN (?,?)".
        val builder = StringBuilder("UPDATE Quiz SET lastPlayed = NULL WHERE id IN (")
        appendPlaceholders(builder, quizIds.size)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // index + 1 maps the list onto SQLite's 1-based parameters: ids [4, 9] bind 4 to
                // the first and 9 to the second.
                quizIds.forEachIndexed { index, quizId -> statement.bindLong(index + 1, quizId.value.toLong()) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The stored questions with these ids; ids with no row are left out.
     */
    suspend fun getQuestionEntities(questionIds: List<Int>): List<QuizQuestionEntity> {
        // Same placeholder building as the quiz queries; duplicates in questionIds still return
        // each row once.
        val builder = StringBuilder("SELECT * FROM Quiz_question WHERE id IN (")
        appendPlaceholders(builder, questionIds.size)
        val sql = builder.append(")").toString()
        // Read-only and not wrapped in its own transaction.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                questionIds.forEachIndexed { index, questionId -> statement.bindLong(index + 1, questionId.toLong()) }
                val result = ArrayList<QuizQuestionEntity>()
                // step returns true while a row is available, so the loop reads every matching row
                // and ends on false.
                while (statement.step()) {
                    result.add(readQuestion(statement))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Reads the Quiz_question row the statement is on, by column name.
     */
    fun readQuestion(statement: SQLiteStatement): QuizQuestionEntity {
        // Indices are looked up by name on each call, so the column order of SELECT * does not
        // matter; a missing column throws instead of reading the wrong one.
        val idIndex = getColumnIndexOrThrow(statement, "id")
        val isExplicitIndex = getColumnIndexOrThrow(statement, "isExplicit")
        val durationIndex = getColumnIndexOrThrow(statement, "duration")
        val md5Index = getColumnIndexOrThrow(statement, "md5")
        val fileIndex = getColumnIndexOrThrow(statement, "file")
        val progressIndex = getColumnIndexOrThrow(statement, "progress")
        val lastPlayedIndex = getColumnIndexOrThrow(statement, "lastPlayed")
        // Columns that may be NULL are checked with isNull before reading; isExplicit is stored as
        // an integer, and any nonzero value means true.
        return QuizQuestionEntity(
            statement.getLong(idIndex).toInt(),
            statement.getLong(isExplicitIndex).toInt() != 0,
            statement.getLong(durationIndex).toInt(),
            if (statement.isNull(md5Index)) null else statement.getText(md5Index),
            if (statement.isNull(fileIndex)) null else statement.getText(fileIndex),
            if (statement.isNull(progressIndex)) null else statement.getLong(progressIndex).toInt(),
            Converters.millisToDate(if (statement.isNull(lastPlayedIndex)) null else statement.getLong(lastPlayedIndex)),
        )
    }

    /**
     * Runs a SELECT over the Quiz table, binding quizIds in order, and returns each row with its
     * download and queue entry. The relations are fetched once for all rows between two passes.
     */
    fun loadQuizzes(connection: SQLiteConnection, sql: String, quizIds: List<Int>): ArrayList<QuizEntityWithRelations> {
        // The caller owns the SQL and must supply one placeholder per id in quizIds order; the
        // connection is used as given.
        val statement = connection.prepare(sql)
        try {
            quizIds.forEachIndexed { index, quizId -> statement.bindLong(index + 1, quizId.toLong()) }
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val metaIndex = getColumnIndexOrThrow(statement, "meta")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val detailsIndex = getColumnIndexOrThrow(statement, "details")
            val isFreeIndex = getColumnIndexOrThrow(statement, "isFree")
            val isExplicitIndex = getColumnIndexOrThrow(statement, "isExplicit")
            val lastPlayedIndex = getColumnIndexOrThrow(statement, "lastPlayed")
            val historyRankingIdIndex = getColumnIndexOrThrow(statement, "historyRankingId")
            val imageIdIndex = getColumnIndexOrThrow(statement, "image_id")
            val downloadMap = LongSparseArray<DownloadInfo?>()
            val queueEntryMap = LongSparseArray<QueueEntryEntity?>()
            // First pass collects the relation keys, second pass builds the rows
            while (statement.step()) {
                // Each quiz id is registered with a null value that the fetch calls fill in; a
                // quiz with no matching row keeps null, and duplicate ids collapse into one key.
                downloadMap.put(statement.getLong(idIndex), null)
                queueEntryMap.put(statement.getLong(idIndex), null)
            }
            // reset rewinds the statement without clearing its bindings, so the second loop
            // re-runs the same query over the same ids.
            statement.reset()
            // The relation maps must be filled before the second pass, because each built row
            // looks up its download and queue entry by quiz id.
            fetchDownloadInfo(connection, downloadMap)
            fetchQueueEntries(connection, queueEntryMap)
            val result = ArrayList<QuizEntityWithRelations>()
            while (statement.step()) {
                // details and historyRankingId are null-checked, while meta, title and image_id
                // are read directly.
                val quiz = QuizEntity(
                    statement.getLong(idIndex).toInt(),
                    statement.getText(metaIndex),
                    statement.getText(titleIndex),
                    if (statement.isNull(detailsIndex)) null else statement.getText(detailsIndex),
                    Image(statement.getText(imageIdIndex)),
                    statement.getLong(isFreeIndex).toInt() != 0,
                    statement.getLong(isExplicitIndex).toInt() != 0,
                    Converters.millisToDate(if (statement.isNull(lastPlayedIndex)) null else statement.getLong(lastPlayedIndex)),
                    if (statement.isNull(historyRankingIdIndex)) null else statement.getLong(historyRankingIdIndex).toInt(),
                )
                // get returns null for a quiz whose relation lookup found no row.
                result.add(QuizEntityWithRelations(quiz, downloadMap.get(statement.getLong(idIndex)), queueEntryMap.get(statement.getLong(idIndex))))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * Fills the values of map, whose keys are quiz ids, with the download item whose quiz_id
     * matches, plus that item's setlists; keys with no item keep null.
     */
    fun fetchDownloadInfo(connection: SQLiteConnection, map: LongSparseArray<DownloadInfo?>) {
        if (map.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks of bound variables
        if (map.size() > 999) {
            // Each chunk re-enters this function, so no single statement binds more than 999
            // variables.
            recursiveFetchLongSparseArray(map, false) { fetchDownloadInfo(connection, it) }
            return
        }
        // The column order is fixed so the reads below can use positions 0 to 8, with the download
        // item id at 8.
        val builder = StringBuilder("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `quiz_id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val size = map.size()
        var argIndex = 1
        for (i in 0 until size) {
            // Keys are bound in the sparse array's index order, one per placeholder.
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "quiz_id")
            // Without a quiz_id column no row can be matched, so all values stay null; the finally
            // block still closes the statement.
            if (keyIndex == -1) {
                return
            }
            val setlistsById = ArrayMap<String, ArrayList<SetlistEntity>>(0)
            // First pass: gives every download item id an empty setlist list before any setlists
            // are fetched.
            while (statement.step()) {
                val itemId = statement.getText(8)
                if (!setlistsById.containsKey(itemId)) {
                    setlistsById.put(itemId, ArrayList())
                }
            }
            // Rewinds and fills the setlists for all items in one batched query, so each item gets
            // its list without a query of its own.
            statement.reset()
            fetchSetlists(connection, setlistsById)
            while (statement.step()) {
                val quizId = if (statement.isNull(keyIndex)) null else statement.getLong(keyIndex)
                // Rows whose quiz_id is NULL or not one of the requested keys are skipped.
                if (quizId != null && map.containsKey(quizId)) {
                    val manual = statement.getLong(0).toInt() != 0
                    val tops = statement.getLong(1).toInt() != 0
                    val favorites = statement.getLong(2).toInt() != 0
                    val md5 = if (statement.isNull(3)) null else statement.getText(3)
                    val file = if (statement.isNull(4)) null else statement.getText(4)
                    val progress = statement.getLong(5).toInt()
                    val songId = Converters.parseSongId(if (statement.isNull(6)) null else statement.getText(6))
                    val itemQuizId = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                    val downloadItem = DownloadItemEntity(songId, itemQuizId, manual, tops, favorites, md5, file, progress)
                    downloadItem.id = statement.getText(8)
                    // getValue cannot miss here, because the first pass added an entry for every
                    // item id this statement returns.
                    val setlists = setlistsById.getValue(statement.getText(8))
                    // If several items share a quiz id, each put overwrites the last, so the last
                    // row read wins.
                    map.put(quizId, DownloadInfo(downloadItem, setlists))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Same batching as fetchDownloadInfo, but in a single pass, since a queue entry needs no
     * further relation.
     */
    fun fetchQueueEntries(connection: SQLiteConnection, map: LongSparseArray<QueueEntryEntity?>) {
        if (map.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks of bound variables
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { fetchQueueEntries(connection, it) }
            return
        }
        // Fixed column order: the entry's own fields are at 0 to 6 and the seven song option
        // columns at 7 to 13.
        val builder = StringBuilder("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `quiz_id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val size = map.size()
        var argIndex = 1
        for (i in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "quiz_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val quizId = if (statement.isNull(keyIndex)) null else statement.getLong(keyIndex)
                if (quizId != null && map.containsKey(quizId)) {
                    val id = statement.getLong(0).toInt()
                    val position = statement.getLong(1).toInt()
                    val originName = statement.getText(2)
                    val songId = Converters.parseSongId(if (statement.isNull(3)) null else statement.getText(3))
                    val entryQuizId = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                    val quizDuration = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    val historyId = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    val songOptions: SongOptions?
                    if (statement.isNull(7) && statement.isNull(8) && statement.isNull(9) && statement.isNull(10) &&
                        statement.isNull(11) && statement.isNull(12) && statement.isNull(13)
                    ) {
                        songOptions = null
                    } else {
                        val singer = if (statement.isNull(7)) null else statement.getText(7)
                        // pitch and tempo are read without a null check, unlike the other option
                        // columns.
                        val pitch = statement.getLong(8).toInt()
                        val tempo = statement.getLong(9).toInt()
                        val volumeChoir = if (statement.isNull(10)) null else statement.getLong(10).toInt()
                        val volumeLeadA = if (statement.isNull(11)) null else statement.getLong(11).toInt()
                        val volumeLeadB = if (statement.isNull(12)) null else statement.getLong(12).toInt()
                        val playModeId = if (statement.isNull(13)) null else statement.getLong(13).toInt()
                        songOptions = SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId)
                    }
                    val entry = QueueEntryEntity(id, position, originName, songId, entryQuizId, quizDuration, songOptions, historyId)
                    // As with downloads, a later queue row for the same quiz replaces an earlier
                    // one.
                    map.put(quizId, entry)
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends setlists to the list stored for each download item id in map; the lists must already
     * exist, and only keys present in map receive rows.
     */
    fun fetchSetlists(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<SetlistEntity>>) {
        val keySet = map.keys
        val backingMap = map
        if (backingMap.isEmpty()) {
            return
        }
        // Larger key sets are fetched in chunks of bound variables
        if (map.size > 999) {
            // Splits the keys into smaller maps and re-enters this function for each one, keeping
            // every statement within 999 bound variables.
            recursiveFetchArrayMap(map, true) { fetchSetlists(connection, it) }
            return
        }
        // Joins through the cross-ref table, so one setlist linked to two download items comes
        // back once per item, with the item id in column 9.
        val builder = StringBuilder("SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN (")
        appendPlaceholders(builder, backingMap.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        // Binds the item ids in the map's key iteration order, one per placeholder.
        for (key in keySet) {
            statement.bindText(argIndex, key as String)
            argIndex++
        }
        try {
            while (statement.step()) {
                // Looks up the list by the junction's download_item_id; a row whose id has no list
                // is skipped.
                val setlists = map[statement.getText(9)]
                if (setlists != null) {
                    val id = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    val checksum = statement.getText(2)
                    val songsCount = statement.getLong(3).toInt()
                    val quizCount = statement.getLong(4).toInt()
                    val duration = statement.getLong(5).toInt()
                    val offline = statement.getLong(6).toInt() != 0
                    // sortType and sortDirection are stored as text and parsed by the converters,
                    // with NULL passed through as null.
                    val sortType = Converters.parseSortType(if (statement.isNull(7)) null else statement.getText(7))
                    val sortDirection = Converters.parseSortDirection(if (statement.isNull(8)) null else statement.getText(8))
                    setlists.add(SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, sortDirection))
                }
            }
        } finally {
            statement.close()
        }
    }
}
