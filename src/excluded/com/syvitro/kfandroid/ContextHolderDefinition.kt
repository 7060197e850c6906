/*
 * Koin definition that builds a ContextHolder from a dependency resolved from the scope. The
 * parameters go unused.
 */
package com.syvitro.kfandroid

import holder.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextHolderDefinition : Function2<Scope, ParametersHolder, ContextHolder> {
  override fun invoke(scope: Scope, params: ParametersHolder): ContextHolder {
    return ContextHolder(scope.get())
  }
}
