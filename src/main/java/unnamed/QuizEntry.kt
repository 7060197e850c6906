/*
 * Wraps a Quiz as a BaseModel whose equality and hash depend only on that quiz.
 */
package unnamed

import com.syvitro.kfandroid.data.model.quiz.Quiz

class QuizEntry(
    val quiz: Quiz
) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizEntry) return false

        if (quiz != other.quiz) return false
        return true
    }

    override fun hashCode(): Int {
        var result = quiz.hashCode()
        // The hash is the quiz's hash times 31, so entries with equal quizzes hash equally.
        return result * 31
    }

    override fun toString(): String {
        return "QueueQuiz(" +
                "quiz=$quiz, " +
                "position=null" +
                ")"
    }
}
