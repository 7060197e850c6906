package com.syvitro.kfandroid.engine

import kotlinx.coroutines.CoroutineScope
import unnamed.HeadlessModeCollector

internal class EngineManagerImplObserveBackgroundStateLambda(private val receiver: EngineManagerImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the scope is cancelled, forwarding every
        // background state to the runtime.
        receiver.backgroundState.collect(HeadlessModeCollector(receiver.runtime))
    }
}
