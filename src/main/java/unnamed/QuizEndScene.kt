/*
 * Quiz scene whose ranking is a list of per-user quiz stats.
 */
package unnamed

import com.syvitro.kfengine.KFEKcsQuizUserStats

data class QuizEndScene(val ranking: List<KFEKcsQuizUserStats>) : QuizScene()
