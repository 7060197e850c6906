package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl

/**
 * Lifecycle observer of the engine runtime: the engine's audio device is suspended while the app
 * is stopped and resumed when it starts again. An engine that has not been built yet is left
 * alone, so observing never builds it.
 */
class EngineLifecycleObserver(private val runtime: EngineRuntimeImpl) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (runtime.engineLazy.isInitialized()) {
            runtime.engine.audioResumeDevice()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (runtime.engineLazy.isInitialized()) {
            runtime.engine.audioSuspendDevice()
        }
    }
}
