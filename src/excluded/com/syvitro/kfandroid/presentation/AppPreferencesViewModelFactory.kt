/*
 * Turns a Koin scope into an AppPreferencesViewModel by resolving AppPreferences by type and
 * passing it to the constructor. The Function2<Scope, ParametersHolder, T> shape matches a Koin
 * definition lambda.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.preferences.AppPreferences
import kotlin.jvm.functions.Function2
import preferences.AppPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Specialized factory for creating [AppPreferencesViewModel] instances. */
class AppPreferencesViewModelFactory : Function2<Scope, ParametersHolder, AppPreferencesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AppPreferencesViewModel {
        // get takes the type from the declared variable, so a missing AppPreferences definition
        // makes this line throw.
        val preferences: AppPreferences = scope.get()
        return AppPreferencesViewModel(preferences)
    }
}
