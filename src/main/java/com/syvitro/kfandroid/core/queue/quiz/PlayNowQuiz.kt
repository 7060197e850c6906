package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.quiz.Quiz
import unnamed.asQueueEntryEntity

internal suspend fun QueueQuizHandlerImpl.playNowQuiz(quiz: Quiz) {
    // Skip whatever is currently shown before putting the quiz at the head of the queue
    // Skipping first lets the quiz inserted at position 0 become the head.
    if (quizPlayer.currentlyPlaying != null) quizPlayer.skip()
    queuePersister.addToQueueInTransaction(
        listOf(quiz.asQueueEntryEntity()),
        position = 0,
        shuffle = quizPlayer.shuffle
    )
}
