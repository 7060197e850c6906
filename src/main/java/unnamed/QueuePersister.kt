package unnamed

/**
 * Writes new entries into the queue table. The entries are inserted together, in one transaction,
 * at [position] (null: at the end); [shuffle] is the player's shuffle mode, under which the
 * entries are placed at random positions rather than in order.
 */
interface QueuePersister {
    suspend fun addToQueueInTransaction(entries: List<QueueEntryEntity>, position: Int?, shuffle: Boolean)

    /**
     * Recomputes the estimated duration of the queued quizzes from their questions.
     */
    suspend fun updateQueueQuizWithoutQuestions()
}
