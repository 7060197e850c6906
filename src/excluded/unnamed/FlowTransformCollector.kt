/*
 * Wraps a downstream FlowCollector and runs a suspend transform on each emitted value. There are
 * two modes, and the public constructor used decides which one applies; both keep the downstream
 * and transform unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowTransformCollector private constructor(
    val mode: Int,
    val downstream: FlowCollector<Any?>,
    val transform: suspend (Any?) -> Any?
) : FlowCollector<Any?> {
    /**
     * Mode 1 runs the transform for its side effect, ignores its result and always forwards the
     * original value.
     */
    constructor(downstream: FlowCollector<Any?>, transform: suspend (Any?) -> Any?) : this(1, downstream, transform)
    /**
     * Mode 0 treats the transform as a predicate.
     */
    constructor(transform: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) : this(0, downstream, transform)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val p = transform(value) as Boolean
                if (p) {
                    downstream.emit(value)
                } else {
                    // The failing value is not emitted; with the predicate it < 3 over 1, 2, 3, 1,
                    // only 1 and 2 reach downstream.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                transform(value)
                downstream.emit(value)
            }
        }
    }
}
