/*
 * Yields the UiTaskRunner, generated by the scope's Retrofit instance.
 * SubscriptionManagerDefinition receives this same single.
 */
package com.syvitro.kfandroid.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import tasks.UiTaskRunner

internal object UiTaskRunnerDefinition : (Scope, ParametersHolder) -> UiTaskRunner {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UiTaskRunner =
        scope.get<Retrofit>().create(UiTaskRunner::class.java)
}
