/*
 * Pairs a screen lifecycle state with a Visit as one value.
 */
package unnamed

import io.ellarix.data.timeline.ScreenLifecycleState

data class ReducerEmission(
    val state: ScreenLifecycleState,
    val visit: Visit
)
