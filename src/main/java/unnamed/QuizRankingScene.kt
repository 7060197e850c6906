/*
 * A quiz scene that carries ranking statistics and a flag for an interlude.
 */
package unnamed

data class QuizRankingScene(
    val stats: List<*>,
    val hasInterlude: Boolean
) : QuizScene()
