package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.analytics.AnalyticsService
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Only one dependency is pulled from the scope, inferred from the constructor.
 */
class AnalyticsServiceFactory : Function2<Scope, a_2, AnalyticsService> {
    override fun invoke(scope: Scope, parameters: a_2) = AnalyticsService(
        scope.get()
    )
}
