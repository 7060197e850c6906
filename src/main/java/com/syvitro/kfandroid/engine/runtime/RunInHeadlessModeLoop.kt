package com.syvitro.kfandroid.engine.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RunInHeadlessModeLoop(
    private val engine: EngineRuntimeImpl
) {
    /**
     * Never returns normally. It stops only when the calling coroutine is cancelled, which delay
     * detects.
     */
    suspend fun run() {
        while (true) {
            delay(100) // Ticks the engine every 100 ms
            // Because the delay comes first, the first update happens after 100 ms rather than
            // right away.
            engine.updateLifecycle()
        }
    }

    /**
     * Starts [run] in [scope]; the engine runtime keeps the job and cancels it when a renderer
     * takes over.
     */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }
}
