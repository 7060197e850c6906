package unnamed

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz

/**
 * Puts quizzes into the queue, or at its head to play now.
 */
interface QueueQuizHandler {
    suspend fun addToQueue(quiz: Quiz, position: Int?)

    suspend fun addToQueue(quizId: Int, position: Int?, origin: Origin)

    fun playNow(quiz: Quiz)

    fun playNow(quizId: Int, origin: Origin)

    fun updateQueueQuizWithoutQuestions()
}
