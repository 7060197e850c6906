/*
 * Exposes the KFEngine held by the scope's EngineManager so it can be injected directly. The
 * engine is whatever getEngine returns when the definition first runs.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfplayer.KFEngine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EngineDefinition : (Scope, ParametersHolder) -> KFEngine {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KFEngine {
        val engineManager = scope.get<EngineManager>()
        return engineManager.getEngine()
    }
}
