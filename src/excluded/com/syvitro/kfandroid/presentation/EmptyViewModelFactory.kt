/*
 * Builds a new EmptyViewModel on every call, taking nothing from the Koin scope.
 */
package com.syvitro.kfandroid.presentation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.EmptyViewModel

class EmptyViewModelFactory : (Scope, ParametersHolder) -> EmptyViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyViewModel {
        return EmptyViewModel()
    }
}
