package unnamed

/**
 * A row of the Queue table with what it points to: its song (song entries) or its quiz and the
 * questions picked for it through Queue_quiz_question_cross_ref (quiz entries).
 */
data class QueueEntryWithRelations(
    val queueEntry: QueueEntryEntity,
    val song: SongEntityWithRelations?,
    val quiz: QuizEntityWithRelations?,
    val questions: List<QuizQuestionEntity>,
)
