package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import kotlinx.coroutines.CoroutineScope

internal class EngineManagerImplPrewarmEngineLambda(private val engineManager: EngineManagerImpl) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the engine makes the runtime create it ahead of its first use.
        (engineManager.runtime as EngineRuntimeImpl).engine
    }
}
