/*
 * Creates an EngineViewModel by resolving an EngineManager by type from the given Koin scope and
 * passing it to the constructor; a missing definition makes get throw.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import engine.EngineViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates [EngineViewModel]. */
class EngineViewModelFactory : Function2<Scope, ParametersHolder, EngineViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EngineViewModel {
        val engineManager: EngineManager = scope.get()
        return EngineViewModel(engineManager)
    }
}
