package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.QuizEventBuilder
import com.syvitro.kcs.quiz.`EventOuterClass$RankingSceneEvent`
import com.syvitro.kfengine.KFEKcsQuizUserStats

/**
 * Sent by the engine to send the ranking.
 * @param items The players.
 * @param canStartInterlude Whether an interlude may start after the ranking.
 */
internal class QuizRankingSceneEventBlock(
    val items: List<KFEKcsQuizUserStats>,
    val canStartInterlude: Boolean,
) : (QuizEventBuilder) -> QuizEventBuilder {
    /**
     * Same shape as the end scene: the players are mapped in list order and set as the ranking
     * scene items.
     */
    override fun invoke(eventBuilder: QuizEventBuilder): QuizEventBuilder {
        val rankingSceneEvent = `EventOuterClass$RankingSceneEvent`.newBuilder()
            .addAllStats(items.map { it.toQuizPlayer() })
            .setCanStartInterlude(canStartInterlude)
        return eventBuilder.setRankingScene(rankingSceneEvent)
    }
}
