/*
 * Koin definition that returns MediaRouter's shared instance for the Context resolved from the
 * scope, ignoring parameters.
 */
package com.syvitro.kfandroid

import androidx.mediarouter.media.MediaRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRouterDefinition : Function2<Scope, ParametersHolder, MediaRouter> {
  override fun invoke(scope: Scope, params: ParametersHolder): MediaRouter {
    return MediaRouter.getInstance(scope.get())
  }
}
