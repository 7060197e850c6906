/*
 * Creates a SubscriptionViewModel for Koin from six collaborators resolved in the scope, among
 * them a lifecycleOwner and the subscriptionHandler.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.subscription.SubscriptionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SubscriptionViewModelDefinition : (Scope, ParametersHolder) -> SubscriptionViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SubscriptionViewModel {
        // Because lifecycleOwner is resolved from the scope, this definition works only in a scope
        // where an instance of that type is registered.
        return SubscriptionViewModel(
            lifecycleOwner = scope.get(),
            sessionManager = scope.get(),
            profileManager = scope.get(),
            subscriptionHandler = scope.get(),
            taskRunner = scope.get(),
            analyticsTracker = scope.get()
        )
    }
}
