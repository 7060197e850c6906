package unnamed

import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl

/**
 * Tells the engine that the interlude of the play element [uid] could not be had. The format the
 * caller gives is not read: a failed interlude streams nothing.
 */
class QuizInterludeFailureCallback(
    private val uid: Int,
    @Suppress("UNUSED_PARAMETER") format: Int,
    private val manager: PlayerQuizManagerImpl,
) : () -> Unit {
    override fun invoke() {
        manager.engine.quizInterludeStreamingFailure(uid)
    }
}
