package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.player.PlayerManagerImpl
import unnamed.asQueueEntryEntity

internal suspend fun QueueQuizHandlerImpl.playNowQuiz(quiz: Quiz) {
    // Skip whatever is currently shown before putting the quiz at the head of the queue
    // With an item playing, the quiz goes in right after it and the player moves on to it.
    val playing = quizPlayer.currentlyPlaying != null
    if (playing) quizPlayer.skip()
    queuePersister.addToQueueInTransaction(
        listOf(quiz.asQueueEntryEntity()),
        position = if (playing) 1 else 0,
        shuffle = quizPlayer.shuffle
    )
    if (playing) (quizPlayer as PlayerManagerImpl).skipToNext()
}
