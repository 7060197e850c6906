package unnamed

import com.syvitro.kfengine.KFEQuizQuestion

/**
 * Quiz step that reveals the right answer of [question]; isShouldTransition tells whether the
 * engine moves on to the next scene after it.
 */
data class QuizRightAnswerScene(
    val elapsedSeconds: Int,
    val question: KFEQuizQuestion,
    val isShouldTransition: Boolean
) : QuizScene()
