/*
 * Builds a ProfileSubscriptionHandler for Koin from a profile manager and a task runner resolved
 * in the given scope, without reading the call parameters.
 */
package com.syvitro.kfandroid.presentation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import subscription.ProfileSubscriptionHandler

class ProfileSubscriptionHandlerDefinition : (Scope, ParametersHolder) -> ProfileSubscriptionHandler {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ProfileSubscriptionHandler {
        return ProfileSubscriptionHandler(
            profileManager = scope.get(),
            taskRunner = scope.get()
        )
    }
}
