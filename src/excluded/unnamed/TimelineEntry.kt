/*
 * Serializable timeline record with a category and a SealedEvent payload.
 */
package unnamed

import io.ellarix.data.timeline.TimelineCategory
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * A missing id, whether on construction or decoding, gets a fresh random UUID string each time.
 */
@Serializable
data class TimelineEntry(
    val id: String = UUID.randomUUID().toString(),
    val order: Long = 0L,
    val date: String,
    val thread: String,
    val category: TimelineCategory,
    val title: String? = "",
    val content: SealedEvent
) {
    companion object
}
