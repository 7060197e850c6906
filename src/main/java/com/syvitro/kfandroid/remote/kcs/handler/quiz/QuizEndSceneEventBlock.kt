package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.QuizEventBuilder
import com.syvitro.kcs.quiz.`EventOuterClass$EndSceneEvent`
import com.syvitro.kfengine.KFEKcsQuizUserStats

/**
 * Sent by the engine at the end of the session.
 * @param items The players sent with the scene.
 */
internal class QuizEndSceneEventBlock(val items: List<KFEKcsQuizUserStats>) : (QuizEventBuilder) -> QuizEventBuilder {
    /**
     * Sets the end scene on the given builder and returns it, so blocks can be chained; an empty
     * player list yields an end scene with no items.
     */
    override fun invoke(eventBuilder: QuizEventBuilder): QuizEventBuilder {
        val endSceneEvent = `EventOuterClass$EndSceneEvent`.newBuilder()
            .addAllStats(items.map { it.toQuizPlayer() })
        return eventBuilder.setEndScene(endSceneEvent)
    }
}
