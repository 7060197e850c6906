package unnamed

import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted value to updateHeadlessMode, including repeated values; an unset
 * dual-screen setting (null) forwards nothing.
 */
class HeadlessModeCollector(private val runtime: EngineRuntime) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null) runtime.updateHeadlessMode(value)
    }
}
