package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.quiz.EventBuilder
import com.syvitro.kcs.quiz.EventOuterClass
import com.syvitro.kfplayer.KFQuizPlayer

/**
 * Sent by the engine at the end of the session.
 * @param items The players sent with the scene.
 */
internal class QuizEndSceneEventBlock(val items: List<KFQuizPlayer>) : (EventBuilder) -> EventBuilder {
    /**
     * Sets the end scene on the given builder and returns it, so blocks can be chained; an empty
     * player list yields an end scene with no items.
     */
    override fun invoke(eventBuilder: EventBuilder): EventBuilder {
        val endSceneEvent = EventOuterClass.EndSceneEvent.newBuilder()
            .addAllItems(items.map { it.toQuizPlayer() })
        return eventBuilder.setEndScene(endSceneEvent)
    }
}
