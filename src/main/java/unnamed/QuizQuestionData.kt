package unnamed

/**
 * The server's fields of a Quiz_question row, as a quiz sync writes them: id, isExplicit and
 * duration. The local file, md5, progress and lastPlayed are not part of it.
 */
data class QuizQuestionData(
    val id: Int,
    val isExplicit: Boolean,
    val duration: Int,
)
