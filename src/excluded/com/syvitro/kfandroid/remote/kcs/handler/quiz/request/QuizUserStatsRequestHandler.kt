/*
 * Answers a remote GETSTATS request: it reads the requested user ids, asks the quiz player's
 * user-stats view for those users' stats, waits for the result, and wraps the converted stats in a
 * GetStats response. It reaches the quiz manager only by casting down a chain of concrete types.
 */
package com.syvitro.kfandroid.remote.kcs.handler.quiz.request

import com.syvitro.kcs.quiz.RequestOuterClass
import com.syvitro.kcs.quiz.ResponseOuterClass
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import unnamed.KcsContainer
import unnamed.KcsRemoteCommand
import unnamed.LogSetup
import unnamed.QuizEventHandler
import unnamed.log
import unnamed.toProto

class QuizUserStatsRequestHandler(private val container: KcsContainer) : KcsRemoteCommand {

    /**
     * Ties this handler to requests whose oneof case is getStats, so request.getStats below is the
     * populated field.
     */
    override val commandType =
        RequestOuterClass.Request.TypeCase.GETSTATS
    override suspend fun handle(
        request: RequestOuterClass.Request,
        timeoutMillis: Long
    ): ResponseOuterClass.Response {
        val getStatsRequest = request.getStats
        val userIds = getStatsRequest.userIdsList
        // Each cast throws ClassCastException unless the container is a QuizEventHandler holding
        // these exact implementations.
        val quiz = ((container as QuizEventHandler).playerManager as PlayerManagerImpl).quizPlayer as PlayerQuizManagerImpl

        val logger = LogSetup.logger
        logger.tag = "QUIZ_SCOPE"
        logger.log("remote request user stats")
        val quizUserStatsView = quiz.userStatsView
        val stats = quizUserStatsView.awaitResult(
            quizUserStatsView.api.kcsQuizRequestUserStats(userIds.toTypedArray())
        )

        return ResponseOuterClass.Response.newBuilder()
            .setGetStats(
                ResponseOuterClass.GetStatsResponse.newBuilder()
                    .addAllStats(stats.toProto())
                    .build()
            )
            .build()
    }
}
