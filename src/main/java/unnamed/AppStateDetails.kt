/*
 * Serializable app state snapshot with optional source and counts, all defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AppStateDetails(
    val source: String? = null,
    val visibleCount: Int? = null,
    val interactiveCount: Int? = null,
) {
    /**
     * Fixes source to "ProcessLifecycleOwner".
     */
    constructor(visibleCount: Int?, interactiveCount: Int?) : this("ProcessLifecycleOwner", visibleCount, interactiveCount)
}
