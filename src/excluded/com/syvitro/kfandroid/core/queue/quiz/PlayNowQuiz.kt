package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.player.PlayerManagerImpl
import unnamed.toQueueEntry

internal suspend fun QueueQuizHandlerImpl.playNowQuiz(quiz: Quiz) {
    // Skip whatever is currently shown before putting the quiz at the head of the queue
    val playerManager = player as PlayerManagerImpl
    // Skipping first lets the quiz inserted at position 0 become the head.
    if (playerManager.session.nowShowing != null) playerManager.skip()
    queue.addToQueue(
        queuedEntry = quiz.toQueueEntry(),
        position = 0,
        autoListen = player.isPlaying()
    )
}
