package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.player.PlayerManagerImpl
import unnamed.toQueueEntry

/**
 * The cast fails when player is not a PlayerManagerImpl.
 */
internal suspend fun QueueQuizHandlerImpl.addToQueueQuiz(quiz: Quiz, position: Int?) {
    val playerManager = player as PlayerManagerImpl
    // Auto-listen here depends on a current entry and something being shown, not on isPlaying.
    queue.addToQueue(
        queuedEntry = quiz.toQueueEntry(),
        position = position,
        autoListen = playerManager.session.currentEntry() != null && playerManager.session.nowShowing != null
    )
}
