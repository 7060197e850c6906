package unnamed

import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl

/**
 * Streams a downloaded interlude into the engine for the play element [uid]: the stream is opened
 * in [format], then the whole content is appended at once.
 */
class QuizInterludeRequestCallback(
    private val uid: Int,
    private val format: Int,
    private val manager: PlayerQuizManagerImpl,
) : (QuizInterludeMetaData, ByteArray) -> Unit {
    override fun invoke(metaData: QuizInterludeMetaData, content: ByteArray) {
        val engine = manager.engine
        engine.quizInterludeStartStreaming(uid, format.toShort())
        engine.quizInterludeStreamingAppend(uid, content)
    }
}
