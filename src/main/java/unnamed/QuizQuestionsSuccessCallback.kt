package unnamed

import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl

/**
 * Hands one downloaded question kit to the engine for the play element [uid] that requested it.
 */
class QuizQuestionsSuccessCallback(
    private val manager: PlayerQuizManagerImpl,
    private val uid: Int,
) : (QuizQuestionId, ByteArray, Boolean) -> Unit {
    override fun invoke(id: QuizQuestionId, kit: ByteArray, isReplayed: Boolean) {
        manager.engine.quizLoadQuestion(uid, id.value, kit, isReplayed)
    }
}
