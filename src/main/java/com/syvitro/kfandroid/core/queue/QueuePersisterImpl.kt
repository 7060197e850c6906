package com.syvitro.kfandroid.core.queue

import androidx.room.withTransaction
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import unnamed.LogUtils
import unnamed.PlayerManager
import unnamed.QueueEntryEntity
import unnamed.QueuePersister
import unnamed.QueueQuizQuestionCrossRef
import unnamed.AppSettings
import unnamed.toQuizQuestion

class QueuePersisterImpl constructor(
  private val queueDao: QueueDao,
  private val database: AppDatabase,
  private val player: PlayerManager,
  private val sessionManager: SessionManager,
  private val settings: AppSettings,
) : QueuePersister {

  /**
   * Add a single [QueueEntryEntity] to the queue, see the list variant [addToQueueInTransaction].
   */
  suspend fun addToQueue(
    queueEntry: QueueEntryEntity,
    index: Int?,
    shuffle: Boolean,
  ) {
    addToQueueInTransaction(listOf(queueEntry), index, shuffle)
  }

  /**
   * Add all [QueueEntryEntity] entries to the queue and update the queued quizzes' durations.
   * Runs atomically in a transaction. In shuffle mode the entries go in in random order.
   */
  override suspend fun addToQueueInTransaction(
    queueItems: List<QueueEntryEntity>,
    index: Int?,
    shuffle: Boolean,
  ) {
    // Insertion and the duration refresh share one transaction, so the queue is never left with
    // the new quizzes lacking updated durations.
    database.withTransaction {
      queueDao.insertItems(if (shuffle) queueItems.shuffled() else queueItems, index, false)
      updateQueueQuizWithoutQuestions()
    }
  }

  /**
   * Recomputes the estimated duration of the queued quizzes from their questions and stores the
   * quiz entries together with their question references.
   */
  override suspend fun updateQueueQuizWithoutQuestions() {
    val session = sessionManager.getSession()
    // A missing session counts as not premium.
    val isPremium = session?.isPremium() ?: false
    val quizQuestionsLimit = settings.quizQuestionsLimit.get()
    // Each queued quiz without questions gets at most quizQuestionsLimit of them; the premium flag
    // decides whether explicit questions may be picked.
    val currentQueueWithoutQuestions = queueDao.queueQuizzesWithQuestions(quizQuestionsLimit, isPremium)
    val currentQueueWithQuestionDuration = currentQueueWithoutQuestions.map { entryWithQuestions ->
      val queueEntry = entryWithQuestions.first
      val questions = entryWithQuestions.second
        .map { quizQuestionEntity ->
          quizQuestionEntity.toQuizQuestion()
        }
      // Requires the player and its quiz player to be the concrete implementations; any other
      // implementation makes these casts throw.
      // A question's order field holds its duration (see QuizQuestionMapper).
      val totalDuration = ((player as PlayerManagerImpl).quizPlayer as PlayerQuizManagerImpl)
        .engine
        .quizEstimateDurationWithQuestionDuration(questions.map { question -> question.order }.toIntArray())

      val logger = LogUtils.logger
      logger.tag = "QUIZ_SCOPE"
      LogUtils.log(logger, "estimate quiz duration: $totalDuration")
      // The entry is copied with the new duration, so the pair passed on to the fold carries it.
      entryWithQuestions.copy(first = queueEntry.copy(quizDuration = totalDuration))
    }
    val newQueueWithoutQuestions = currentQueueWithQuestionDuration
      .fold(Pair(mutableListOf<QueueEntryEntity>(), mutableListOf<QueueQuizQuestionCrossRef>())) { acc, p ->
        val queueEntry = p.first
        val questions = p.second

        acc.first.add(queueEntry)
        acc.second.addAll(questions.map {
          QueueQuizQuestionCrossRef(queueEntry.id, it.id)
        })

        Pair(acc.first, acc.second)
      }

    queueDao.updateQuizEntries(newQueueWithoutQuestions.first, newQueueWithoutQuestions.second)
  }
}
