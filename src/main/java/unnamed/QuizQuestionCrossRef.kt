package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Row of Quiz_question_cross_ref: a question belonging to a quiz.
 */
@Entity(tableName = "Quiz_question_cross_ref", primaryKeys = ["quiz_id", "question_id"])
data class QuizQuestionCrossRef(
    @ColumnInfo(name = "quiz_id") val quizId: Int,
    @ColumnInfo(name = "question_id") val questionId: Int,
)
