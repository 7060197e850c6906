/*
 * Koin definition that yields a TimeTracker implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import time.TimeTracker

internal object TimeTrackerDefinition : (Scope, ParametersHolder) -> TimeTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimeTracker =
        scope.get<Retrofit>().create(TimeTracker::class.java)
}
