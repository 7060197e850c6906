/*
 * Forwards the queue update for quizzes without questions straight to the queue persister.
 */
package com.syvitro.kfandroid.core.queue.quiz

internal suspend fun QueueQuizHandlerImpl.updateQueueQuizWithoutQuestions() {
    queuePersister.updateQueueQuizWithoutQuestions()
}
