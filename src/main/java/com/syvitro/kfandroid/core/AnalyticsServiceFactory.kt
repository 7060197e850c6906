package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.analytics.AnalyticsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The three dependencies are pulled from the scope, inferred from the constructor.
 */
class AnalyticsServiceFactory : Function2<Scope, ParametersHolder, AnalyticsService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnalyticsService(
        scope.get(), scope.get(), scope.get()
    )
}
