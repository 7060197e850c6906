package unnamed

/**
 * How many queue entries use a quiz question (rows of Queue_quiz_question_cross_ref per question).
 */
data class QuestionPlayCount(
    val questionId: Int,
    val count: Int,
)
