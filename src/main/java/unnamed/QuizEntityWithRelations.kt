/*
 * Bundles a quiz entity with its optional download info and optional queue entry.
 */
package unnamed

data class QuizEntityWithRelations(
    val item: QuizEntity,

    val download: DownloadInfo?,

    val queueEntryEntity: QueueEntryEntity?,
)
