package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Row of Queue_quiz_question_cross_ref: a question picked for a quiz entry of the queue.
 */
@Entity(tableName = "Queue_quiz_question_cross_ref", primaryKeys = ["queue_entry_id", "question_id"])
data class QueueQuizQuestionCrossRef(
    @ColumnInfo(name = "queue_entry_id") val queueEntryId: Int,
    @ColumnInfo(name = "question_id") val questionId: Int,
)
