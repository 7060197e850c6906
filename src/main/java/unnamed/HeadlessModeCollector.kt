package unnamed

import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted value to updateHeadlessMode, including repeated values.
 */
class HeadlessModeCollector(private val runtime: EngineRuntime) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        runtime.updateHeadlessMode(value)
    }
}
