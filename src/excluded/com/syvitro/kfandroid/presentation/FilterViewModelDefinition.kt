/*
 * Tells Koin how to create a FilterViewModel, which takes no dependencies, so neither the scope
 * nor the parameters are read.
 */
package com.syvitro.kfandroid.presentation

import filter.FilterViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterViewModelDefinition : (Scope, ParametersHolder) -> FilterViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): FilterViewModel {
        return FilterViewModel()
    }
}
