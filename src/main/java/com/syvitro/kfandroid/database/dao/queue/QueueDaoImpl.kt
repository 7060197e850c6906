/*
 * Room data access for a play queue whose entries carry an integer `position` that the reordering
 * code keeps contiguous from 0, plus the song, quiz, download and setlist rows linked to those
 * entries. The reordering writes in the companion share one pattern: inside a transaction they
 * read every entry through getAllQueue, reshape that list in memory, set each entry's position to
 * its list index and write the whole list back through upsertQueue. The fetch* methods load
 * related rows for a batch of keys in two passes over one prepared statement: collect child keys,
 * reset, load the children, then build the parents. Read methods and flows turn
 * QueueEntryWithRelations results into AbstractQueueItem values through QueueItemMapper, and the
 * quiz helpers pick questions for each entry while sharing one running table of play counts.
 */
package com.syvitro.kfandroid.database.dao.queue

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.Converters
import unnamed.DownloadItemEntity
import unnamed.DownloadInfo
import unnamed.MultiEntityInsertionAdapter
import unnamed.EntityUpdateAdapter
import unnamed.QuestionPicker
import unnamed.QuestionPlayCount
import unnamed.QueueEntryEntity
import unnamed.QueueEntryWithRelations
import unnamed.QueueItemMapper
import unnamed.QueueLoader
import unnamed.QueueQueryTask
import unnamed.QueueQuizQuestionCrossRef
import unnamed.QueueStatement
import unnamed.QuizEntity
import unnamed.QuizQuestionEntity
import unnamed.QuestionFetchTask
import unnamed.QuizEntityWithRelations
import unnamed.SetlistEntity
import unnamed.SongEntity
import unnamed.SongEntityWithRelations
import unnamed.toQuizQuestion

/**
 * Holds the shared RoomDatabase and the write adapters. Public methods open a transaction and hand
 * `this` to a companion function that does the work, so several steps commit or roll back
 * together.
 */
abstract class QueueDao(
    val db: RoomDatabase
) {

    /**
     * Writes the question links of quiz entries; insertNewQuestions hands it the
     * QueueQuizQuestionCrossRef list.
     */
    val insertAdapter = MultiEntityInsertionAdapter(12)
    /**
     * Room's upsert adapter first tries the insert adapter and, on a unique-constraint conflict,
     * updates the row through the update adapter instead. upsertQueue routes every whole-queue
     * write through it, so entries already in the table are overwritten with their new positions
     * and new entries are added.
     */
    val upsertAdapterOfQueueEntryEntity = EntityUpsertAdapter<Any>(MultiEntityInsertionAdapter(13, this), EntityUpdateAdapter(9, this))
    /**
     * Used only by update(), which writes one existing entry back.
     */
    val updateAdapter = EntityUpdateAdapter(9, this)

    /**
     * Moves the entry at list index `from` to index `to` and renumbers the queue; see
     * moveInTransaction for the rules on the range.
     */
    open suspend fun move(from: Int, to: Int) {
        performInTransactionSuspending(db) {
            moveInTransaction(this, from, to)
        }
    }

    /**
     * Looks up the entry by id and moves it from its current position; the second argument is
     * passed on unchanged as the target index of move.
     */
    open suspend fun moveById(fromId: Int, toId: Int) {
        performInTransactionSuspending(db) {
            moveByIdInTransaction(this, fromId, toId)
        }
    }

    /**
     * Runs the query read-only inside a transaction and maps the row through QueueItemMapper. The
     * result is null when the query yields no entry.
     */
    suspend fun peekNextQueueEntry(): AbstractQueueItem? {
        val entry: QueueEntryWithRelations? = performSuspending(db, true, true, QueueQueryTask(this, 3))
        return entry?.let { QueueItemMapper.toQueueItem(it) }
    }

    /**
     * Deletes every row whose position equals the argument and does not renumber, so positions
     * keep a gap. removeEntry and clearFirstItem delete through this method and then renumber; a
     * caller that uses remove directly has to do the same.
     */
    open suspend fun remove(position: Int) {
        performInTransactionSuspending(db) {
            performSuspending(db, false, true) { connection ->
                val statement = connection.prepare("DELETE FROM `Queue` WHERE `position` = ?")
                try {
                    // A position with no matching row makes the DELETE change nothing; it does not
                    // raise an error.
                    statement.bindLong(1, position.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    /**
     * Deletes the entry at `position`, then renumbers everything that remains so positions run
     * from 0 again.
     */
    open suspend fun removeEntry(position: Int) {
        performInTransactionSuspending(db) {
            removeEntryInTransaction(this, position)
        }
    }

    /**
     * Returns the count that removeExplicitSongsAndQuizInTransaction reports as deleted; the
     * remaining entries are renumbered in the same transaction.
     */
    open suspend fun removeExplicitSongsAndQuiz(): Int =
        performInTransactionSuspending(db) {
            removeExplicitSongsAndQuizInTransaction(this)
        }

    /**
     * Takes the argument as a position in the queue before the first entry is removed, not as a
     * row id; replaceFirstById converts an id to that position.
     */
    open suspend fun replaceFirst(entryId: Int) {
        performInTransactionSuspending(db) {
            replaceFirstInTransaction(this, entryId)
        }
    }

    /**
     * Does nothing when no entry has this id.
     */
    open suspend fun replaceFirstById(id: Int) {
        performInTransactionSuspending(db) {
            replaceFirstByIdInTransaction(this, id)
        }
    }

    /**
     * Repairs gaps or duplicates in `position` by renumbering the stored entries in the order
     * getAllQueue returns them.
     */
    open suspend fun setPositions() {
        performInTransactionSuspending(db) {
            setPositionsInTransaction(this)
        }
    }

    /**
     * Replaces the SongOptions of one entry; entries without a song id, and unknown ids, are left
     * unchanged.
     */
    open suspend fun updateOptionsById(id: Int, songOptions: SongOptions) {
        performInTransactionSuspending(db) {
            updateOptionsByIdInTransaction(this, id, songOptions)
        }
    }

    /**
     * Writes the list in one writable transaction through the upsert adapter. Each entity keeps
     * the position it carries, so callers set positions before calling.
     */
    suspend fun upsertQueue(entries: List<QueueEntryEntity>) {
        performSuspending(db, false, true) { connection -> upsertAdapterOfQueueEntryEntity.upsert(connection, entries) }
    }

    /**
     * Fills `map`, keyed by song id text, with the download row for each key and the setlists
     * linked to it. Keys with no row keep their null value; this is the shape fetchSongs expects
     * for its download relation.
     */
    fun fetchDownloadItemsBySongId(connection: SQLiteConnection, map: ArrayMap<String, DownloadInfo?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // SQLite's classic limit on bound parameters per statement is 999. Larger maps are split
        // into smaller batches by Room's helper, and this method runs again on each batch.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { subMap -> fetchDownloadItemsBySongId(connection, subMap) }
            return
        }
        // The IN list gets one `?` placeholder per key, so a map of 3 keys produces `IN (?,?,?)`.
        val builder = StringBuilder("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        // Parameters are numbered from 1, in the key set's iteration order.
        for (key in keySet) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "song_id")
            // Without the key column no row can be matched to a key; the method returns and the
            // finally block still closes the statement.
            if (keyIndex == -1) {
                return
            }
            // First pass: one empty list per download item id (column 8), so the setlist loader
            // has a slot for every item the second pass will build.
            val setlistsByItem = ArrayMap<String, MutableList<SetlistEntity>>()
            while (statement.step()) {
                val itemId = statement.getText(8)
                if (!setlistsByItem.containsKey(itemId)) {
                    setlistsByItem.put(itemId, ArrayList())
                }
            }
            // Rewinds the statement so the same bound query runs again from the first row; SQLite
            // keeps the bindings across a reset.
            statement.reset()
            // Must run before the second pass, which reads these lists back by item id.
            fetchSetlists(connection, setlistsByItem)
            while (statement.step()) {
                // Rows whose song_id is NULL, or whose key is not in the map, are skipped.
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                if (key != null && map.containsKey(key)) {
                    val manual = statement.getLong(0).toInt() != 0
                    val tops = statement.getLong(1).toInt() != 0
                    val favorites = statement.getLong(2).toInt() != 0
                    val md5 = if (statement.isNull(3)) null else statement.getText(3)
                    val file = if (statement.isNull(4)) null else statement.getText(4)
                    val progress = statement.getLong(5).toInt()
                    val songId = Converters.parseSongId(if (statement.isNull(6)) null else statement.getText(6))
                    val quizId = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                    val item = DownloadItemEntity(songId, quizId, manual, tops, favorites, md5, file, progress)
                    item.id = statement.getText(8)
                    // getValue cannot throw here, because the first pass created a list for every
                    // item id this query returns.
                    val setlists = setlistsByItem.getValue(statement.getText(8))
                    // Overwrites the null placeholder. If several download rows share a song id,
                    // each later row replaces the earlier one, so the map ends with the last row
                    // stepped.
                    map.put(key, DownloadInfo(item, setlists))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * The same two-pass load as fetchDownloadItemsBySongId, keyed by the integer quiz_id instead
     * of song id text.
     */
    fun fetchDownloadItemsByQuizId(connection: SQLiteConnection, map: LongSparseArray<DownloadInfo?>) {
        if (map.isEmpty()) {
            return
        }
        // LongSparseArray batches use their own recursive helper; the false flag marks
        // single-valued results.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { subMap -> fetchDownloadItemsByQuizId(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `quiz_id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val inputSize = map.size()
        var argIndex = 1
        for (index in 0 until inputSize) {
            // Keys are bound by array index, since LongSparseArray keeps its keys in sorted order.
            statement.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "quiz_id")
            if (keyIndex == -1) {
                return
            }
            // Download item ids are text even when the lookup key is a quiz id.
            val setlistsByItem = ArrayMap<String, MutableList<SetlistEntity>>()
            while (statement.step()) {
                val itemId = statement.getText(8)
                if (!setlistsByItem.containsKey(itemId)) {
                    setlistsByItem.put(itemId, ArrayList())
                }
            }
            statement.reset()
            fetchSetlists(connection, setlistsByItem)
            while (statement.step()) {
                // A NULL quiz_id is skipped, so download rows for songs never land in this map.
                val key = if (statement.isNull(keyIndex)) null else statement.getLong(keyIndex)
                if (key != null && map.containsKey(key)) {
                    val manual = statement.getLong(0).toInt() != 0
                    val tops = statement.getLong(1).toInt() != 0
                    val favorites = statement.getLong(2).toInt() != 0
                    val md5 = if (statement.isNull(3)) null else statement.getText(3)
                    val file = if (statement.isNull(4)) null else statement.getText(4)
                    val progress = statement.getLong(5).toInt()
                    val songId = Converters.parseSongId(if (statement.isNull(6)) null else statement.getText(6))
                    val quizId = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                    val item = DownloadItemEntity(songId, quizId, manual, tops, favorites, md5, file, progress)
                    item.id = statement.getText(8)
                    val setlists = setlistsByItem.getValue(statement.getText(8))
                    val download = DownloadInfo(item, setlists)
                    // As with the song version, the last row for a repeated quiz id wins.
                    map.put(key, download)
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills `map` with the queue entry that references each song id; this feeds the queue-entry
     * relation of fetchSongs. Keys with no entry stay null, and if several entries share a song id
     * the last row stepped wins.
     */
    fun fetchQueueEntriesBySongId(connection: SQLiteConnection, map: ArrayMap<String, QueueEntryEntity?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { subMap -> fetchQueueEntriesBySongId(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keySet) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "song_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                if (key != null && map.containsKey(key)) {
                    val id = statement.getLong(0).toInt()
                    val position = statement.getLong(1).toInt()
                    val origin = statement.getText(2)
                    val songId = Converters.parseSongId(if (statement.isNull(3)) null else statement.getText(3))
                    val quizId = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                    val quizDuration = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    val historyId = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    // SongOptions is null only when all seven option columns are NULL; a single
                    // non-null option column builds a full object.
                    val options = if (statement.isNull(7) && statement.isNull(8) && statement.isNull(9) &&
                        statement.isNull(10) && statement.isNull(11) && statement.isNull(12) && statement.isNull(13)
                    ) {
                        null
                    } else {
                        val singer = if (statement.isNull(7)) null else statement.getText(7)
                        // Pitch and tempo are read without a null check, unlike the other option
                        // columns.
                        val pitch = statement.getLong(8).toInt()
                        val tempo = statement.getLong(9).toInt()
                        val volumeChoir = if (statement.isNull(10)) null else statement.getLong(10).toInt()
                        val volumeLeadA = if (statement.isNull(11)) null else statement.getLong(11).toInt()
                        val volumeLeadB = if (statement.isNull(12)) null else statement.getLong(12).toInt()
                        val playModeId = if (statement.isNull(13)) null else statement.getLong(13).toInt()
                        SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId)
                    }
                    // The entry is rebuilt with options as the seventh constructor argument and
                    // historyId last, which differs from the column order.
                    map.put(key, QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, options, historyId))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Quiz-keyed twin of fetchQueueEntriesBySongId, used by fetchQuizzes; rows with a NULL quiz_id
     * are skipped.
     */
    fun fetchQueueEntriesByQuizId(connection: SQLiteConnection, map: LongSparseArray<QueueEntryEntity?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { subMap -> fetchQueueEntriesByQuizId(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `quiz_id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val inputSize = map.size()
        var argIndex = 1
        for (index in 0 until inputSize) {
            statement.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "quiz_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                // Only rows whose quiz_id appears among the requested keys are kept.
                val key = if (statement.isNull(keyIndex)) null else statement.getLong(keyIndex)
                if (key != null && map.containsKey(key)) {
                    val id = statement.getLong(0).toInt()
                    val position = statement.getLong(1).toInt()
                    val origin = statement.getText(2)
                    val songId = Converters.parseSongId(if (statement.isNull(3)) null else statement.getText(3))
                    val quizId = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                    val quizDuration = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    val historyId = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    val options = if (statement.isNull(7) && statement.isNull(8) && statement.isNull(9) &&
                        statement.isNull(10) && statement.isNull(11) && statement.isNull(12) && statement.isNull(13)
                    ) {
                        null
                    } else {
                        val singer = if (statement.isNull(7)) null else statement.getText(7)
                        val pitch = statement.getLong(8).toInt()
                        val tempo = statement.getLong(9).toInt()
                        val volumeChoir = if (statement.isNull(10)) null else statement.getLong(10).toInt()
                        val volumeLeadA = if (statement.isNull(11)) null else statement.getLong(11).toInt()
                        val volumeLeadB = if (statement.isNull(12)) null else statement.getLong(12).toInt()
                        val playModeId = if (statement.isNull(13)) null else statement.getLong(13).toInt()
                        SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId)
                    }
                    val entry = QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, options, historyId)
                    // Last row wins when two entries point at the same quiz.
                    map.put(key, entry)
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills `map`, keyed by quiz id, with the Quiz row plus its download and queue entry. The
     * first pass collects quiz ids, both relation loaders run, then the second pass builds each
     * QuizEntityWithRelations.
     */
    fun fetchQuizzes(connection: SQLiteConnection, map: LongSparseArray<QuizEntityWithRelations?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { subMap -> fetchQuizzes(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`lastPlayed`,`historyRankingId`,`image_id` FROM `Quiz` WHERE `id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val inputSize = map.size()
        var argIndex = 1
        for (index in 0 until inputSize) {
            statement.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex == -1) {
                return
            }
            // Placeholders are null so keys without related rows give a null relation rather than
            // a missing key.
            val downloadsByQuiz = LongSparseArray<DownloadInfo?>()
            val queueEntriesByQuiz = LongSparseArray<QueueEntryEntity?>()
            while (statement.step()) {
                downloadsByQuiz.put(statement.getLong(0), null)
                queueEntriesByQuiz.put(statement.getLong(0), null)
            }
            // Rewinds before the relation loads, which open their own statements on the same
            // connection.
            statement.reset()
            fetchDownloadItemsByQuizId(connection, downloadsByQuiz)
            fetchQueueEntriesByQuizId(connection, queueEntriesByQuiz)
            while (statement.step()) {
                // The key column is `id`, which is also column 0, so the quiz id and the relation
                // key are the same value.
                val key = statement.getLong(keyIndex)
                if (map.containsKey(key)) {
                    val id = statement.getLong(0).toInt()
                    val meta = statement.getText(1)
                    val title = statement.getText(2)
                    val details = if (statement.isNull(3)) null else statement.getText(3)
                    val isFree = statement.getLong(4).toInt() != 0
                    val isExplicit = statement.getLong(5).toInt() != 0
                    val lastPlayed = Converters.millisToDate(if (statement.isNull(6)) null else statement.getLong(6))
                    val historyRankingId = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                    val imageId = statement.getText(8)
                    val image = Image(imageId)
                    val quiz = QuizEntity(id, meta, title, details, image, isFree, isExplicit, lastPlayed, historyRankingId)
                    // get returns null when the quiz has no download row.
                    val download = downloadsByQuiz.get(statement.getLong(0))
                    val queueEntry = queueEntriesByQuiz.get(statement.getLong(0))
                    map.put(key, QuizEntityWithRelations(quiz, download, queueEntry))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends to each list in `map` the quiz questions linked to that queue entry id through the
     * cross-reference table. The lists must already exist: rows for ids that are not keys are
     * dropped.
     */
    fun fetchQuizQuestions(connection: SQLiteConnection, map: LongSparseArray<MutableList<QuizQuestionEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            // The true flag marks list-valued results, which are filled in place rather than
            // replaced.
            recursiveFetchLongSparseArray(map, true) { subMap -> fetchQuizQuestions(connection, subMap) }
            return
        }
        // Joins the link table to the questions; the eighth column is the queue entry id each row
        // belongs to.
        val builder = StringBuilder("SELECT `Quiz_question`.`id` AS `id`,`Quiz_question`.`isExplicit` AS `isExplicit`,`Quiz_question`.`duration` AS `duration`,`Quiz_question`.`md5` AS `md5`,`Quiz_question`.`file` AS `file`,`Quiz_question`.`progress` AS `progress`,`Quiz_question`.`lastPlayed` AS `lastPlayed`,_junction.`queue_entry_id` FROM `Queue_quiz_question_cross_ref` AS _junction INNER JOIN `Quiz_question` ON (_junction.`question_id` = `Quiz_question`.`id`) WHERE _junction.`queue_entry_id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val inputSize = map.size()
        var argIndex = 1
        for (index in 0 until inputSize) {
            statement.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        try {
            while (statement.step()) {
                // Column 7 is the queue_entry_id from the link table; a question linked to two
                // entries is added to both lists.
                val questions = map.get(statement.getLong(7))
                if (questions != null) {
                    val id = statement.getLong(0).toInt()
                    val isExplicit = statement.getLong(1).toInt() != 0
                    val duration = statement.getLong(2).toInt()
                    val md5 = if (statement.isNull(3)) null else statement.getText(3)
                    val file = if (statement.isNull(4)) null else statement.getText(4)
                    val progress = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    val lastPlayed = Converters.millisToDate(if (statement.isNull(6)) null else statement.getLong(6))
                    questions.add(QuizQuestionEntity(id, isExplicit, duration, md5, file, progress, lastPlayed))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends to each list in `map`, keyed by download item id, the setlists linked through the
     * cross-reference table. The download loaders create these lists before calling.
     */
    fun fetchSetlists(connection: SQLiteConnection, map: ArrayMap<String, MutableList<SetlistEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { subMap -> fetchSetlists(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keySet) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            while (statement.step()) {
                // Column 9 is the link table's download_item_id; rows for items that are not keys
                // are ignored.
                val setlists = map.get(statement.getText(9))
                if (setlists != null) {
                    val id = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    val checksum = statement.getText(2)
                    val songsCount = statement.getLong(3).toInt()
                    val quizCount = statement.getLong(4).toInt()
                    val duration = statement.getLong(5).toInt()
                    val offline = statement.getLong(6).toInt() != 0
                    // Sort type and direction go through Converters, which receive null for NULL
                    // columns.
                    val sortType = Converters.parseSortType(if (statement.isNull(7)) null else statement.getText(7))
                    val sortDirection = Converters.parseSortDirection(if (statement.isNull(8)) null else statement.getText(8))
                    setlists.add(SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, sortDirection))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills `map`, keyed by song id text, with each Song row and four relations: tracks, download,
     * queue entry and mods. Pass one records the song ids, the four loaders run, and pass two
     * assembles a SongEntityWithRelations per matching key.
     */
    fun fetchSongs(connection: SQLiteConnection, map: ArrayMap<String, SongEntityWithRelations?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { subMap -> fetchSongs(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id` FROM `Song` WHERE `song_id` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keySet) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "song_id")
            if (keyIndex == -1) {
                return
            }
            // The list maps start with empty lists so songs without tracks or mods get an empty
            // list; the single-valued maps start null.
            val tracksBySong = ArrayMap<String, MutableList<SongTrackEntity>>()
            val downloadsBySong = ArrayMap<String, DownloadInfo?>()
            val queueEntriesBySong = ArrayMap<String, QueueEntryEntity?>()
            val modsBySong = ArrayMap<String, MutableList<SongModEntity>>()
            // Column 1 is song_id, so every relation map is keyed by the same song id text.
            while (statement.step()) {
                val trackKey = statement.getText(1)
                if (!tracksBySong.containsKey(trackKey)) {
                    tracksBySong.put(trackKey, ArrayList())
                }
                downloadsBySong.put(statement.getText(1), null)
                queueEntriesBySong.put(statement.getText(1), null)
                val modKey = statement.getText(1)
                if (!modsBySong.containsKey(modKey)) {
                    modsBySong.put(modKey, ArrayList())
                }
            }
            // The four loaders must finish before pass two reads their maps.
            statement.reset()
            fetchSongTracks(connection, tracksBySong)
            fetchDownloadItemsBySongId(connection, downloadsBySong)
            fetchQueueEntriesBySongId(connection, queueEntriesBySong)
            fetchSongMods(connection, modsBySong)
            while (statement.step()) {
                val key = statement.getText(keyIndex)
                if (map.containsKey(key)) {
                    // A format or song id that Converters turns into null aborts the whole load
                    // with IllegalStateException, and the finally block still closes the
                    // statement.
                    val format = Converters.parseFormat(if (statement.isNull(0)) null else statement.getText(0))
                        ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                    val songId = Converters.parseSongId(if (statement.isNull(1)) null else statement.getText(1))
                        ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    val title = statement.getText(2)
                    val meta = statement.getText(3)
                    val legals = if (statement.isNull(4)) null else statement.getText(4)
                    val songKey = if (statement.isNull(5)) null else statement.getText(5)
                    val year = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    val duration = statement.getLong(7).toInt()
                    val lyrics = statement.getLong(8).toInt() != 0
                    val free = statement.getLong(9).toInt() != 0
                    val explicit = statement.getLong(10).toInt() != 0
                    val author = if (statement.isNull(11)) null else statement.getText(11)
                    val isSelfCommunity = statement.getLong(12).toInt() != 0
                    val favorite = statement.getLong(13).toInt() != 0
                    val lastPlay = Converters.millisToDate(if (statement.isNull(14)) null else statement.getLong(14))
                    val topVocalMatch = statement.getLong(15).toInt() != 0
                    val vocalMatchScore = if (statement.isNull(16)) null else statement.getLong(16).toInt()
                    val notifyTime = if (statement.isNull(17)) null else statement.getLong(17).toInt()
                    val fileSize = if (statement.isNull(18)) null else statement.getLong(18).toInt()
                    val artistId = statement.getLong(19).toInt()
                    val artistName = statement.getText(20)
                    val artist = KFArtist(artistId, artistName)
                    val imageId = statement.getText(21)
                    val image = Image(imageId)
                    val song = SongEntity(
                        format, songId, title, meta, legals, songKey, year, duration, lyrics, free, explicit,
                        artist, image, author, isSelfCommunity, favorite, lastPlay, topVocalMatch,
                        vocalMatchScore, notifyTime, fileSize
                    )
                    // getValue is sure to find the list, because pass one added one for every song
                    // id this statement returns.
                    val tracks = tracksBySong.getValue(statement.getText(1))
                    val download = downloadsBySong.get(statement.getText(1))
                    val queueEntry = queueEntriesBySong.get(statement.getText(1))
                    val mods = modsBySong.getValue(statement.getText(1))
                    // Replaces the caller's placeholder for this song id.
                    map.put(key, SongEntityWithRelations(song, tracks, download, queueEntry, mods))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends the Song_mod rows of each song to the list under its id; rows are matched on
     * mod_song_id.
     */
    fun fetchSongMods(connection: SQLiteConnection, map: ArrayMap<String, MutableList<SongModEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { subMap -> fetchSongMods(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keySet) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "mod_song_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                // A mod whose song id is not a key in the map is skipped.
                val mods = map.get(statement.getText(keyIndex))
                if (mods != null) {
                    val id = statement.getText(0)
                    val modId = statement.getLong(1).toInt()
                    // A NULL or unparsable mod_song_id throws, ending the whole batch.
                    val songId = Converters.parseSongId(if (statement.isNull(2)) null else statement.getText(2))
                        ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    val type = statement.getText(3)
                    val subType = statement.getText(4)
                    val caption = if (statement.isNull(5)) null else statement.getText(5)
                    val default = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    mods.add(SongModEntity(id, modId, songId, type, subType, caption, default))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends the Song_track rows of each song to its list, matched on track_song_id.
     */
    fun fetchSongTracks(connection: SQLiteConnection, map: ArrayMap<String, MutableList<SongTrackEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { subMap -> fetchSongTracks(connection, subMap) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN (")
        appendPlaceholders(builder, keySet.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keySet) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val keyIndex = getColumnIndex(statement, "track_song_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                // Tracks go to lists in the order the query returns them; no sort by `index` is
                // applied here.
                val tracks = map.get(statement.getText(keyIndex))
                if (tracks != null) {
                    val id = statement.getText(0)
                    val songId = Converters.parseSongId(if (statement.isNull(1)) null else statement.getText(1))
                        ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    val type = statement.getText(2)
                    val file = statement.getText(3)
                    val caption = if (statement.isNull(4)) null else statement.getText(4)
                    val index = statement.getLong(5).toInt()
                    val colorInt = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    tracks.add(SongTrackEntity(id, songId, type, file, caption, index, colorInt))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Deletes the entry at position 0 and renumbers the rest, so the old second entry becomes
     * position 0.
     */
    open suspend fun clearFirstItem() {
        performInTransactionSuspending(db) {
            clearFirstItemInTransaction(this)
        }
    }

    /**
     * Reads with the query built by QueueQueryTask in a read-only transaction; a null result maps
     * to null.
     */
    suspend fun getCurrentItem(): AbstractQueueItem? {
        val entry: QueueEntryWithRelations? = performSuspending(db, true, true, QueueQueryTask(this, 1))
        return entry?.let { QueueItemMapper.toQueueItem(it) }
    }

    /**
     * The table array tells Room which tables to watch; a change to any of them reruns the query
     * and emits again.
     */
    fun pendingQueueFlow(): Flow<AbstractQueueItem?> {
        val tables = arrayOf(
            "Song_track", "Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "Song_mod",
            "Song", "Quiz", "Queue_quiz_question_cross_ref", "Quiz_question", "queue"
        )
        val query = QueueQueryTask<QueueEntryWithRelations?>(this, 2)
        // The flow reads in a transaction so the entry and its relations come from one consistent
        // state.
        val flow = createFlow(db, true, tables, query)
        return flow.map { QueueItemMapper.toQueueItem(it) }
    }

    /**
     * Emits the whole queue as mapped items each time a watched table changes.
     */
    fun observeQueue(): Flow<List<AbstractQueueItem>> {
        val tables = arrayOf(
            "Song_track", "Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "Song_mod",
            "Song", "Quiz", "Queue_quiz_question_cross_ref", "Quiz_question", "queue"
        )
        val query = QueueQueryTask<List<QueueEntryWithRelations>>(this, 4)
        // The first distinctUntilChanged drops emissions whose entity graph equals the previous
        // one; the second drops mapped lists that come out equal, so collectors see only real
        // changes.
        val flow = createFlow(db, true, tables, query).distinctUntilChanged()
        return flow.map { QueueItemMapper.toQueueItems(it) }.distinctUntilChanged()
    }

    /**
     * The argument goes to QueueLoader as the lookup value; the result is null when nothing
     * matches.
     */
    suspend fun getItem(id: Int): AbstractQueueItem? {
        val entry: QueueEntryWithRelations? = performSuspending(db, true, true, QueueLoader(id, this, 3))
        return entry?.let { QueueItemMapper.toQueueItem(it) }
    }

    /**
     * Used by moveByIdInTransaction and replaceFirstByIdInTransaction to turn an entry id into its
     * current position.
     */
    suspend fun findById(entryId: Int): AbstractQueueItem? {
        val entry: QueueEntryWithRelations? = performSuspending(db, true, true, QueueLoader(entryId, this, 0))
        return entry?.let { QueueItemMapper.toQueueItem(it) }
    }

    /**
     * Yields null both when nothing is found and when the found item is not a QueueSongItem,
     * because of the as? cast.
     */
    suspend fun getKaraokeItem(position: Int): QueueSongItem? {
        return getItem(position) as? QueueSongItem
    }

    /**
     * Passes afterPosition to QueueLoader and maps the rows into queue items.
     */
    suspend fun getNextItems(afterPosition: Int) =
        QueueItemMapper.toQueueItems(
            performSuspending<List<QueueEntryWithRelations>>(db, true, true, QueueLoader(afterPosition, this, 1))
        )

    /**
     * Whole queue as mapped items, read in one read-only transaction.
     */
    suspend fun getQueue() =
        QueueItemMapper.toQueueItems(
            performSuspending<List<QueueEntryWithRelations>>(db, true, true, QueueQueryTask(this, 0))
        )

    /**
     * Plain entities without relations, read outside a transaction. Every renumbering helper
     * relies on the order of this list, since it becomes the new position order.
     */
    suspend fun getAllQueue(): List<QueueEntryEntity> =
        performSuspending(db, true, false, QueueStatement(3, this))

    /**
     * Returns null when no entry has this id; updateOptionsByIdInTransaction relies on that.
     */
    suspend fun getEntryById(id: Int): QueueEntryEntity? =
        performSuspending(db, true, false, QueueStatement(15, id))

    /**
     * Writes one entry through the update adapter inside a writable transaction.
     */
    suspend fun update(entry: QueueEntryEntity) {
        performSuspending(db, false, true) { connection -> updateAdapter.handle(connection, entry) }
    }

    /** Unlinks every queue entry from a history entry that is being removed. */
    suspend fun clearHistoryId(historyId: Int) {
        // Matching rows keep their place in the queue; only the link is cleared, and no matching
        // rows means no change.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE `Queue` SET `history_id` = NULL WHERE `history_id` = ?")
            try {
                statement.bindLong(1, historyId.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Removes the question links of queue entries that are gone; no other delete removes them. */
    suspend fun cleanUp() {
        // The NOT IN subquery keeps every link whose entry id still exists in `Queue`.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `Queue_quiz_question_cross_ref` WHERE `queue_entry_id` NOT IN (SELECT `id` FROM `Queue`)")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Stores the chosen song mod of the entry at [position]. */
    suspend fun updateMod(modId: Int, position: Int) {
        // Writes modId into the play mode option of whichever rows hold that position; an empty
        // position changes nothing.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE `Queue` SET `song_options_playModeId` = ? WHERE `position` = ?")
            try {
                statement.bindLong(1, modId.toLong())
                statement.bindLong(2, position.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The includeExplicit flag is passed on unchanged as the `reverse` argument of
     * fallbackToOfflineQuestionsForQuiz.
     */
    suspend fun getQuestionsForQuiz(quizId: Int, includeExplicit: Boolean) =
        fallbackToOfflineQuestionsForQuiz(quizId, this, includeExplicit)

    /**
     * Returns pairs of quiz entries and chosen questions, taking `limit` as the number passed to
     * the picker for each quiz.
     */
    suspend fun queueQuizzesWithQuestions(limit: Int, includeExplicit: Boolean) =
        getQuizzesWithMissingQuestions(limit, this, includeExplicit)

    /**
     * Runs the upsert and the link insert as two separate writes, not in one shared transaction.
     */
    suspend fun updateQuizEntries(items: List<QueueEntryEntity>, quizQuestions: List<QueueQuizQuestionCrossRef>) =
        insertNewQuestions(this, items, quizQuestions)

    /**
     * Adds `items` to the queue and renumbers it in one transaction; see insertItemsInTransaction
     * for how afterId and afterLast select the spot.
     */
    open suspend fun insertItems(
        items: List<QueueEntryEntity>,
        afterId: Int?,
        afterLast: Boolean
    ) {
        performInTransactionSuspending(db) {
            insertItemsInTransaction(this, items, afterId, afterLast)
        }
    }

    /**
     * The companion functions take the DAO as a parameter, so the instance methods can wrap them
     * in transactions and they can call one another.
     */
    companion object {

        /**
         * Entries go in first so the question links written next point at stored rows.
         */
        @JvmStatic
        suspend fun insertNewQuestions(dao: QueueDao, items: List<QueueEntryEntity>, quizQuestions: List<QueueQuizQuestionCrossRef>) {
            dao.upsertQueue(items)
            // Second write, in its own transaction: the link rows go through insertAdapter.
            performSuspending(dao.db, false, true) { connection -> dao.insertAdapter.insert(connection, quizQuestions) }
        }

        /**
         * Moves the entry at index `from` to index `to` and renumbers. Example: A,B,C,D with
         * from=0, to=2 gives B,C,A,D, positions 0 to 3.
         */
        @JvmStatic
        suspend fun moveInTransaction(dao: QueueDao, from: Int, to: Int) {
            val allQueue = dao.getAllQueue().toMutableList()
            // If either index lies outside the list, nothing is written and the call returns
            // silently.
            if (from >= 0 && from < allQueue.size && to >= 0 && to < allQueue.size) {
                // removeAt shrinks the list first, so `to` counts positions in the shortened list;
                // this is how moving forward lands exactly at `to`.
                allQueue.add(to, allQueue.removeAt(from))
                val renumbered = allQueue.mapIndexed { index, entry ->
                    entry.position = index
                    entry
                }
                dao.upsertQueue(renumbered)
            }
        }

        /**
         * Does nothing when fromId names no entry.
         */
        @JvmStatic
        suspend fun moveByIdInTransaction(dao: QueueDao, fromId: Int, toId: Int) {
            val item = dao.findById(fromId)
            if (item != null) {
                // move opens its own transaction, which nests inside the one this function already
                // runs in.
                dao.move(item.position, toId)
            }
        }

        /**
         * Renumbering after the delete closes the gap: A,B,C,D with position 1 removed gives A,C,D
         * at positions 0 to 2.
         */
        @JvmStatic
        suspend fun removeEntryInTransaction(dao: QueueDao, position: Int) {
            dao.remove(position)
            // retrieve all to renumber everything if an item was removed
            val allQueue = dao.getAllQueue()
            dao.upsertQueue(renumber(allQueue))
        }

        @JvmStatic
        suspend fun removeExplicitSongsAndQuizInTransaction(dao: QueueDao): Int {
            // The count comes from the statement's result and is returned unchanged after the
            // renumbering.
            val deleted: Int = performSuspending(dao.db, false, true, QueueStatement(1))
            val allQueue = dao.getAllQueue()
            dao.upsertQueue(renumber(allQueue))
            return deleted
        }

        /**
         * Drops the entry at position 0, then brings the entry named by entryId to the front.
         */
        @JvmStatic
        suspend fun replaceFirstInTransaction(dao: QueueDao, entryId: Int) {
            // The delete runs before the read, so newItems no longer holds the old first entry.
            dao.remove(0)
            val newItems = dao.getAllQueue().toMutableList()
            // position 0 is gone, so the entry at a position sits one index lower
            val index = entryId - 1
            // For example, with A,B,C,D and entryId=2, A is removed, C sits at index 1, and the
            // result is C,B,D with positions 0 to 2. An out-of-range index keeps the remaining
            // order and renumbers it from 0.
            if (index >= 0 && index < newItems.size) {
                newItems.add(0, newItems.removeAt(index))
                val renumbered = newItems.mapIndexed { position, entry ->
                    entry.position = position
                    entry
                }
                dao.upsertQueue(renumbered)
            } else {
                dao.upsertQueue(renumber(newItems))
            }
        }

        @JvmStatic
        suspend fun replaceFirstByIdInTransaction(dao: QueueDao, id: Int) {
            val item = dao.findById(id)
            if (item != null) {
                dao.replaceFirst(item.position)
            }
        }

        /** Sets each entry's position to its index in the list. */
        @JvmStatic
        fun renumber(entries: List<QueueEntryEntity>): ArrayList<QueueEntryEntity> =
            entries.mapIndexedTo(ArrayList(entries.size)) { index, entry ->
                entry.position = index
                entry
            }

        /**
         * Reads the order returned by getAllQueue and stores it back as positions 0, 1, 2 and
         * onward.
         */
        @JvmStatic
        suspend fun setPositionsInTransaction(dao: QueueDao) {
            val allQueue = dao.getAllQueue()
            dao.upsertQueue(renumber(allQueue))
        }

        /**
         * Builds a copy of the stored entry with only the options replaced and writes it through
         * update.
         */
        @JvmStatic
        suspend fun updateOptionsByIdInTransaction(dao: QueueDao, id: Int, songOptions: SongOptions) {
            val entry: QueueEntryEntity? = dao.getEntryById(id)
            if (entry != null) {
                val songId = entry.songId
                // Entries with a null song id are skipped.
                if (songId != null) {
                    // The local songId is passed instead of entry.songId, since the null check
                    // only holds for the local copy.
                    val entryWithOptions = QueueEntryEntity(
                        entry.id,
                        entry.position,
                        entry.origin,
                        songId,
                        entry.quizId,
                        entry.quizDuration,
                        songOptions,
                        entry.historyId
                    )
                    dao.update(entryWithOptions)
                }
            }
        }

        /**
         * For each entry, picks questions for its quiz and returns the entry paired with them,
         * keeping the order of `items`.
         */
        @JvmStatic
        suspend fun chooseQuestionsForQuizzes(
            dao: QueueDao,
            items: List<QueueEntryEntity>,
            reverse: Boolean,
            limit: Int
        ): List<Pair<QueueEntryEntity, List<QuizQuestionEntity>>> {
            // Existing play counts seed the table that every pick in this call shares.
            val playCounts: List<QuestionPlayCount> = performSuspending(dao.db, true, false, QueueStatement(0))
            // Copied into a mutable map so picks made for one entry change the counts that later
            // entries see.
            val countsByQuestion = playCounts.associate { it.questionId to it.count }.toMutableMap()
            val result = ArrayList<Pair<QueueEntryEntity, List<QuizQuestionEntity>>>()
            // map is used only for its side effects; the pairs are collected in `result`.
            items.map { entry ->
                val quizId = entry.quizId
                val questions = if (quizId != null) {
                    val picker = QuestionPicker.instance
                    val candidates: List<QuizQuestionEntity> =
                        performSuspending(dao.db, true, false, QuestionFetchTask(quizId, reverse, dao, 1))
                    // count each chosen question so later quizzes prefer other ones
                    picker.pick(candidates, countsByQuestion, limit).map { question ->
                        countsByQuestion[question.id] = countsByQuestion.getOrDefault(question.id, 0) + 1
                        question
                    }
                } else {
                    null
                }
                // Entries without a quiz id get an empty question list rather than being dropped.
                result.add(Pair(entry, questions ?: emptyList()))
            }
            return result
        }

        /**
         * Same steps as removeEntryInTransaction with position 0: delete the first entry, then
         * renumber the rest from 0.
         */
        @JvmStatic
        suspend fun clearFirstItemInTransaction(dao: QueueDao) {
            dao.remove(0)
            // retrieve all to renumber everything if an item was removed
            val allQueue = dao.getAllQueue()
            dao.upsertQueue(renumber(allQueue))
        }

        /**
         * Fetches the quiz's stored questions and picks from them with no play counts, so no
         * question is favored because of past plays.
         */
        @JvmStatic
        suspend fun fallbackToOfflineQuestionsForQuiz(quizId: Int, dao: QueueDao, reverse: Boolean) =
            QuestionPicker.instance.let { picker ->
                val questions: List<QuizQuestionEntity> =
                    performSuspending(dao.db, true, false, QuestionFetchTask(quizId, reverse, dao, 0))
                // 12 is the limit passed to pick; the chosen entities are converted with
                // toQuizQuestion.
                picker.pick(questions, emptyMap(), 12).map { it.toQuizQuestion() }
            }

        /**
         * Loads the entries chosen by QueueStatement and hands them to chooseQuestionsForQuizzes
         * with the same limit and flag.
         */
        @JvmStatic
        suspend fun getQuizzesWithMissingQuestions(
            limit: Int,
            dao: QueueDao,
            reverse: Boolean
        ): List<Pair<QueueEntryEntity, List<QuizQuestionEntity>>> {
            val entries: List<QueueEntryEntity> = performSuspending(dao.db, true, false, QueueStatement(29, dao))
            return chooseQuestionsForQuizzes(dao, entries, reverse, limit)
        }

        /**
         * Splices `items` into the queue at list index afterId, or appends them when afterId is
         * null, then renumbers. Example: A,B,C with X,Y and afterId=1 gives A,X,Y,B,C at positions
         * 0 to 4.
         */
        @JvmStatic
        suspend fun insertItemsInTransaction(
            dao: QueueDao,
            items: List<QueueEntryEntity>,
            afterId: Int?,
            afterLast: Boolean
        ) {
            // inserting at the front may replace the current first entry
            if (afterId != null && afterId == 0 && afterLast) {
                dao.removeEntry(0)
            }
            // Read after the optional removal, so the list already reflects it.
            val allQueue = dao.getAllQueue().toMutableList()
            if (afterId != null) {
                // An afterId below 0 or above the list size makes addAll throw
                // IndexOutOfBoundsException, which fails the transaction.
                allQueue.addAll(afterId, items)
            } else {
                allQueue.addAll(items)
            }
            // Any positions set on the new items are overwritten here, and the upsert inserts them
            // while updating the existing rows.
            dao.upsertQueue(renumber(allQueue))
        }
    }
}
