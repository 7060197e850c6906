/*
 * Records played queue items as History rows and keeps the linked queue, song and quiz rows in
 * step with them. addEntryToHistory picks the song or quiz overload. Each overload inserts a
 * History row, stores its id on the queue entity, stamps the last-play time and then reloads the
 * queue item. Clearing, ranking and option updates are launched on a shared background scope, so
 * callers can neither await them nor see their errors.
 */
package com.syvitro.kfandroid.core.history

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.song.Song
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.database.dao.song.SongDao
import com.syvitro.kfengine.KFEUserStats
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.History
import com.syvitro.kfandroid.data.model.song.SongOptions
import unnamed.HistoryRanking

class HistoryManager(
    private val songDao: SongDao,
    private val historyDao: HistoryDao_Impl,
    private val queueDao: QueueDao,
    private val quizDao: QuizDao,
) {
    /**
     * Jobs launched here are not tied to any caller's lifecycle.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Any exception from either overload is logged and becomes null, the same result as a missing
     * row.
     */
    suspend fun addEntryToHistory(queueItem: AbstractQueueItem): AbstractQueueItem? = try {
        when (queueItem) {
            is QueueSongItem -> addToHistory(queueItem)
            is QueueQuizItem -> addToHistory(queueItem)
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    suspend fun addToHistory(qs: QueueSongItem): AbstractQueueItem? {
        val history = History(
            id = 0,
            lastPlay = Date(),
            songId = qs.song.songId,
            quizId = null,
            songOptions = qs.songOptions,
        )
        // The inserted row id is narrowed to an Int history id
        val historyId = historyDao.insertFromQueue(history).toString().toIntOrNull() ?: return null

        // If the queue entry is gone, this returns null after the History row has already been
        // inserted.
        val queueEntity = queueDao.getEntryById(qs.id) ?: return null
        queueEntity.historyId = historyId
        queueDao.update(queueEntity)
        songDao.updateSong(qs.song.songId) { it.lastPlay = Date() }
        // The queue item is re-read so the caller gets the new history id instead of the stale qs.
        return queueDao.findById(qs.id)
    }

    suspend fun addToHistory(qq: QueueQuizItem): AbstractQueueItem? {
        val history = History(
            id = 0,
            lastPlay = Date(),
            songId = null,
            quizId = QuizId(qq.quiz.id),
            songOptions = null,
        )
        // The inserted row id is narrowed to an Int history id
        val historyId = historyDao.insertFromQueue(history).toString().toIntOrNull() ?: return null

        val queueEntity = queueDao.getEntryById(qq.id) ?: return null
        queueEntity.historyId = historyId
        queueDao.update(queueEntity)
        quizDao.updateLastUpdate(qq.quiz.id, Date())
        return queueDao.findById(qq.id)
    }

    fun clearEntry(historyId: Int) {
        scope.launch {
            // The entry is loaded before deletion because its song and quiz ids are needed
            // afterwards.
            val entry = historyDao.loadHistoryEntry(historyId)
            entry?.songId?.let { songId ->
                songDao.updateSong(songId) {
                    it.lastPlay = null
                }
            }
            // After the song's lastPlay is reset, the history row is deleted, queue rows pointing
            // at it are detached, and the quiz's last update is cleared.
            historyDao.clearHistoryEntry(historyId)
            queueDao.clearHistoryId(historyId)
            entry?.quizId?.let { quizId ->
                quizDao.clearQuizLastUpdates(
                    listOf(quizId),
                )
            }
        }
    }

    suspend fun removeSongsFromHistory(entries: List<Song>) {
        val ids = entries.map { it.songId }
        val deleteQuery = buildString {
            append("DELETE FROM History where song_id in (")
            // Room adds one bound placeholder per id, so three songs give "in (?,?,?)".
            appendPlaceholders(this, ids.size)
            append(")")
        }
        historyDao.removeSongsFromHistory(
            entries = ids,
            query = deleteQuery,
        )
    }

    suspend fun clearOldestEntries() {
        try {
            // A failure is only logged as a warning, so callers carry on as if the call succeeded.
            historyDao.clearOldestEntries()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Stores one History_ranking row per singer of the item's history entry.
     */
    fun updateHistoryStatsEntry(queueItem: AbstractQueueItem, vararg stats: KFEUserStats) {
        scope.launch {
            // Items that were never added to history are skipped.
            val historyId = queueItem.historyEntryId ?: return@launch

            // An id of 0 lets the upsert generate each row's key.
            val rankings = stats.map { HistoryRanking(0, historyId, it.username, it.score, it.rank) }
            // The call is not read-only and runs in a transaction, so all rankings for the entry
            // are written together.
            performSuspending(historyDao.database, false, true) { connection ->
                historyDao.upsertAdapterOfHistoryRanking.upsert(connection, rankings)
            }
        }
    }

    fun updateKaraokeHistoryEntry(qs: QueueSongItem, metas: SongOptions) {
        scope.launch {
            // If the stored entry is missing, nothing is written. The copy replaces only
            // songOptions and keeps the other History fields.
            qs.historyEntryId?.let { historyId ->
                historyDao.updateHistory(
                    historyDao.loadHistoryEntry(historyId)?.copy(
                        songOptions = metas,
                    ) ?: return@launch,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun observeHistory(manager: HistoryManager) = manager.historyDao
            .observeAll()
            .distinctUntilChanged()
    }
}
