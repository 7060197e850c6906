package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.models.`EmptyOuterClass$Empty`
import com.syvitro.kcs.QuizEventBuilder

/**
 * Sent by the engine to display a read scene.
 */

internal object QuizReadSceneEventBlock : (QuizEventBuilder) -> QuizEventBuilder {
    /**
     * A read scene carries no data, so an Empty message marks it.
     */
    override fun invoke(eventBuilder: QuizEventBuilder): QuizEventBuilder =
        eventBuilder.setReadyScene(`EmptyOuterClass$Empty`.newBuilder())
}
