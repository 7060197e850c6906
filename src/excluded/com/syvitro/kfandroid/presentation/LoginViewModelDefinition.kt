/*
 * Builds a LoginViewModel for Koin from initialLoading, sessionManager, preferences and
 * analyticsTracker, all resolved from the scope.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelDefinition : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): LoginViewModel {
        // Nothing is read from the parameters holder, so values given through parametersOf have no
        // effect here.
        return LoginViewModel(
            initialLoading = scope.get(),
            sessionManager = scope.get(),
            preferences = scope.get(),
            analyticsTracker = scope.get()
        )
    }
}
