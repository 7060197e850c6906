/*
 * Binds CoroutineDispatcher to Dispatchers.IO, so every lookup of that type in this module yields
 * the shared IO dispatcher.
 */
package com.syvitro.kfandroid.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyDefinition : (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher = Dispatchers.IO
}
