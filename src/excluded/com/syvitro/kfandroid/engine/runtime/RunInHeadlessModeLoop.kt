package com.syvitro.kfandroid.engine.runtime

import kotlinx.coroutines.delay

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
}
