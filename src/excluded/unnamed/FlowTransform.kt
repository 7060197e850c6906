@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

// The operator is picked by mode: 0 runs the action on the collector before collecting the upstream,
// 1 collects the upstream until the step collector aborts it, any other value collects through a step collector.
internal class FlowTransform(
    private val upstream: Flow<Any?>,
    private val transform: Function2<Any?, Any?, Any?>,
    private val mode: Int
) : Flow<Any?> {

    /**
     * Defaults to mode 0, which runs the action before collecting the upstream.
     */
    constructor(upstream: Flow<Any?>, transform: Function2<Any?, Any?, Any?>) : this(upstream, transform, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // The action gets a SafeCollector bound to the current context, not the raw
                // collector.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (transform as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs even when the action throws, so the wrapper is released on every
                    // path.
                    safeCollector.releaseIntercepted()
                }
                // This runs only after the action returns normally, and it goes to the original
                // collector. If the action throws, the upstream is never collected.
                upstream.collect(collector)
            }
            1 -> {
                val whileCollector = FlowStepCollector(transform, collector)
                try {
                    upstream.collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends the collection quietly
                    if (e.owner !== whileCollector) throw e
                    // After the own abort is swallowed, this still rethrows if the coroutine was
                    // cancelled in the meantime.
                    currentCoroutineContext().ensureActive()
                }
            }
            else -> upstream.collect(FlowStepCollector(collector, transform))
        }
    }
}
