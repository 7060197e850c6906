/*
 * Builds a SessionPreferencesViewModel by resolving AppPreferences and a SessionManager by type
 * from the given Koin scope and passing them, preferences first, to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.session.SessionManager
import kotlin.jvm.functions.Function2
import settings.SessionPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Specialized factory for creating [SessionPreferencesViewModel] instances. */
class SessionPreferencesViewModelFactory : Function2<Scope, ParametersHolder, SessionPreferencesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionPreferencesViewModel {
        val preferences: AppPreferences = scope.get()
        val sessionManager: SessionManager = scope.get()
        // Both values were resolved above; a missing definition for either would already have made
        // get throw.
        return SessionPreferencesViewModel(preferences, sessionManager)
    }
}
