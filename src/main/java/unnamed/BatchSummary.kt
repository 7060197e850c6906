/*
 * Serializable summary of one event batch: its priority, event count and categories, plus flags
 * and counts that default to false, 0 or null when absent from input.
 */
package unnamed

import io.ellarix.data.timeline.`BatchSummary$Priority` as Priority
import io.ellarix.data.timeline.TimelineCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serial name to this string instead of the class's own qualified name.
 */
@Serializable
@SerialName("io.ellarix.data.timeline.BatchSummary")
data class BatchSummary(
    val priority: Priority,
    val eventCount: Int,
    val categories: Set<TimelineCategory>,
    val hasCrashData: Boolean = false,
    val hasDiagnostics: Boolean = false,
    val hasLifecycleEvents: Boolean = false,
    val errorCount: Int = 0,
    val diagnosticCount: Int = 0,
    val droppedEventsSinceLastBatch: Long? = null
)
