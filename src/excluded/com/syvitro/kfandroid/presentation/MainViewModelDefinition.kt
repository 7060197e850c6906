/*
 * Creates a MainViewModel wired to the queue, karaoke, engine and session managers taken from the
 * Koin scope.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.main.MainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelDefinition : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): MainViewModel {
        // Unlike the catalog and search definitions, no connectivity, offline or analytics
        // dependency is requested here.
        return MainViewModel(
            queueManager = scope.get(),
            karaokeManager = scope.get(),
            engineManager = scope.get(),
            sessionManager = scope.get()
        )
    }
}
