package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.quiz.EventBuilder
import com.syvitro.kcs.quiz.EventOuterClass
import com.syvitro.kfplayer.KFQuizPlayer

/**
 * Sent by the engine to send the ranking.
 * @param items The players.
 */
internal class QuizRankingSceneEventBlock(
    val items: List<KFQuizPlayer>,
) : (EventBuilder) -> EventBuilder {
    /**
     * Same shape as the end scene: the players are mapped in list order and set as the ranking
     * scene items.
     */
    override fun invoke(eventBuilder: EventBuilder): EventBuilder {
        val rankingSceneEvent = EventOuterClass.RankingSceneEvent.newBuilder()
            .addAllItems(items.map { it.toQuizPlayer() })
        return eventBuilder.setRanking(rankingSceneEvent)
    }
}
