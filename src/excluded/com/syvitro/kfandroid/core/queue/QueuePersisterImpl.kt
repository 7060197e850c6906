package com.syvitro.kfandroid.core.queue

import androidx.room.withTransaction
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import unnamed.AppLogger
import unnamed.PlayerManager
import unnamed.QueueDbEntry
import unnamed.QueuePersister
import unnamed.QueueQuizQuestionCrossRef
import unnamed.Settings
import unnamed.debug
import unnamed.toQuizQuestion

class QueuePersisterImpl constructor(
  private val queueDao: QueueDao,
  private val database: AppDatabase,
  private val player: PlayerManager,
  private val sessionManager: SessionManager,
  private val settings: Settings,
) : QueuePersister {

  /**
   * Add a single [QueueDbEntry] to the queue, see the list variant of [addToQueue].
   */
  override suspend fun addToQueue(
    queueDbEntry: QueueDbEntry,
    index: Int?,
    shuffle: Boolean,
  ) {
    addToQueue(listOf(queueDbEntry), index, shuffle)
  }

  /**
   * Add all [QueueDbEntry] entries to the queue and update the queued quizzes' durations.
   * Runs atomically in a transaction.
   */
  override suspend fun addToQueue(
    queueItems: List<QueueDbEntry>,
    index: Int?,
    shuffle: Boolean,
  ) {
    // Insertion and the duration refresh share one transaction, so the queue is never left with
    // the new quizzes lacking updated durations.
    database.withTransaction {
      queueDao.addToQueue(queueItems, index, shuffle)
      updateQueueQuizWithoutQuestions()
    }
  }

  /**
   * Recomputes the estimated duration of the queued quizzes from their questions and stores the
   * quiz entries together with their question references.
   */
  override suspend fun updateQueueQuizWithoutQuestions() {
    val session = sessionManager.currentSession()
    // A missing session counts as not premium.
    val isPremium = session?.isPremium() ?: false
    val upcomingPlaylistSize = settings.upcomingPlaylistSize
    // The query is bounded by the upcoming playlist size and the premium flag, so quizzes outside
    // that window keep their stored duration.
    val currentQueueWithoutQuestions = queueDao.queueQuizzesWithQuestions(upcomingPlaylistSize, isPremium)
    val currentQueueWithQuestionDuration = currentQueueWithoutQuestions.map { entryWithQuestions ->
      val queueDbEntry = entryWithQuestions.first
      val questions = entryWithQuestions.second
        .map { quizQuestionEntity ->
          quizQuestionEntity.toQuizQuestion()
        }
      // Requires the player and its quiz player to be the concrete implementations; any other
      // implementation makes these casts throw.
      val totalDuration = ((player as PlayerManagerImpl).quizPlayer as PlayerQuizManagerImpl)
        .engine()
        .quizEstimateDurationWithQuestionDuration(questions.map { question -> question.duration }.toIntArray())

      val logger = AppLogger.logger
      logger.tag = "QUIZ_SCOPE"
      logger.debug("estimate quiz duration: $totalDuration")
      // The entry is mutated in place, so the pair passed on to the fold already carries the new
      // duration.
      queueDbEntry.duration = totalDuration
      entryWithQuestions
    }
    val newQueueWithoutQuestions = currentQueueWithQuestionDuration
      .fold(Pair(mutableListOf<QueueDbEntry>(), mutableListOf<QueueQuizQuestionCrossRef>())) { acc, p ->
        val queueDbEntry = p.first
        val questions = p.second

        acc.first.add(queueDbEntry)
        acc.second.addAll(questions.map {
          QueueQuizQuestionCrossRef(queueDbEntry.id, it.id)
        })

        Pair(acc.first, acc.second)
      }

    queueDao.updateQuizEntries(newQueueWithoutQuestions.first, newQueueWithoutQuestions.second)
  }
}
