package unnamed

import com.syvitro.kfengine.KFEKcsQuizUserStats

/**
 * Receives the quiz user stats the engine returns for a request.
 */
interface QuizUserStatsView {
    fun onUserStatsResponse(requestId: Int, stats: List<KFEKcsQuizUserStats>)
}
