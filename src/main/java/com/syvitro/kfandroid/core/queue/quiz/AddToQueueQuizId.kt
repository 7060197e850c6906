/*
 * Fetches a quiz by id and origin and queues it at position when found.
 */
package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.list.Origin

internal suspend fun QueueQuizHandlerImpl.addToQueueQuizId(quizId: Int, origin: Origin, position: Int?) {
    val quiz = quizManager.getQuiz(quizId, origin)
    quiz?.let { addToQueue(quiz, position) }
}
