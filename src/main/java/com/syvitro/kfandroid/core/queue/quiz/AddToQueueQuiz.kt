package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.quiz.Quiz
import unnamed.asQueueEntryEntity

/**
 * Builds the queue entry from the quiz and puts it at [position], in the player's shuffle mode.
 */
internal suspend fun QueueQuizHandlerImpl.addToQueueQuiz(quiz: Quiz, position: Int?) {
    queuePersister.addToQueueInTransaction(
        listOf(quiz.asQueueEntryEntity()),
        position = position,
        shuffle = quizPlayer.shuffle
    )
}
