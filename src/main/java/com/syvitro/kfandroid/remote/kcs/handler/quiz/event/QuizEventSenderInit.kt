package com.syvitro.kfandroid.remote.kcs.handler.quiz.event

import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import com.syvitro.kfandroid.remote.kcs.handler.quiz.QuizEndSceneEventBlock
import com.syvitro.kfandroid.remote.kcs.handler.quiz.QuizQuestionSceneEventBlock
import com.syvitro.kfandroid.remote.kcs.handler.quiz.QuizRankingSceneEventBlock
import com.syvitro.kfandroid.remote.kcs.handler.quiz.QuizReadSceneEventBlock
import com.syvitro.kfandroid.remote.kcs.handler.quiz.QuizRightAnswerSceneEventBlock
import com.syvitro.kfengine.KFEKcsQuizUserStats
import unnamed.QuestionScene
import unnamed.QuizEndScene
import unnamed.QuizInterludeScene
import unnamed.QuizRankingScene
import unnamed.QuizReadyScene
import unnamed.QuizRightAnswerScene
import unnamed.QuizScene
import com.syvitro.kcs.models.`EmptyOuterClass$Empty`

internal suspend fun QuizEventSenderImpl.collectQuizEvents() {
    (playerManager as PlayerManagerImpl).quizPlayer.let { quizPlayer ->
        (quizPlayer as PlayerQuizManagerImpl).sceneEvents.collect {
            sendEvent(it)
        }
    }
}

/**
 * Each scene the engine posts is sent as the quiz event of the same scene; an interlude carries no
 * data, so an Empty message marks it, as for the ready scene.
 */
private fun QuizEventSenderImpl.sendEvent(scene: QuizScene) {
    when (scene) {
        is QuestionScene -> sendEvent(QuizQuestionSceneEventBlock(scene.question, scene.subQuestions))
        // The engine's number beside the right-answer question is taken as the right answer's id.
        is QuizRightAnswerScene -> sendEvent(QuizRightAnswerSceneEventBlock(scene.question, scene.elapsedSeconds, scene.isShouldTransition))
        is QuizRankingScene -> sendEvent(QuizRankingSceneEventBlock(scene.stats.map { it as KFEKcsQuizUserStats }, scene.hasInterlude))
        is QuizEndScene -> sendEvent(QuizEndSceneEventBlock(scene.ranking))
        is QuizReadyScene -> sendEvent(QuizReadSceneEventBlock)
        is QuizInterludeScene -> sendEvent { it.setInterludeScene(`EmptyOuterClass$Empty`.newBuilder()) }
    }
}
