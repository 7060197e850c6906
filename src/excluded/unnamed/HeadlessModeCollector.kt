package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted value to runInHeadlessMode, including repeated values.
 */
class HeadlessModeCollector(private val runtime: PagedReader) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        runtime.runInHeadlessMode(value)
    }
}
