package unnamed

import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl

/**
 * The engine's question failure callback (ActionLambda of kind 2): it reports the ids it is given
 * to the engine as failed for the play element [uid]. The requested ids and the kind the caller
 * gives are not read.
 */
class QuizQuestionsFailureCallback(
    private val manager: PlayerQuizManagerImpl,
    private val uid: Int,
    @Suppress("UNUSED_PARAMETER") requested: IntArray,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (List<QuizQuestionId>) -> Unit {
    override fun invoke(ids: List<QuizQuestionId>) {
        manager.engine.quizRequestQuestionsFailure(uid, ids.map { it.value }.toIntArray())
    }
}
