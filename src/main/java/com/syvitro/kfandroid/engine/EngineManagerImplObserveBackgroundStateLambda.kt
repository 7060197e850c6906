/*
 * Collects the manager's background state, passing each value to a HeadlessModeCollector built on
 * the runtime; this suspends while collection continues.
 */
package com.syvitro.kfandroid.engine

import kotlinx.coroutines.CoroutineScope
import unnamed.HeadlessModeCollector

internal class EngineManagerImplObserveBackgroundStateLambda(private val engineManager: EngineManagerImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engineManager.backgroundState.collect(HeadlessModeCollector(engineManager.runtime))
    }
}
