package com.syvitro.kfandroid.remote.kcs.handler.quiz.event

import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl

internal suspend fun QuizEventSenderImpl.collectQuizEvents() {
    (dispatcher as PlayerManagerImpl).quizPlayer.let { quizPlayer ->
        (quizPlayer as PlayerQuizManagerImpl).publicEventFlow.collect {
            sendEvent(it)
        }
    }
}
