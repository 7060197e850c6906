/*
 * Builds a LogoSettingsViewModel for Koin. It resolves a ProfileManager, AppPreferences, a
 * LogoManager and a SessionManager by type from the supplied scope, then passes them in that order
 * to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.LogoManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.logo.LogoSettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [LogoSettingsViewModel] instances.
 *
 * Injects [ProfileManager], [AppPreferences], [LogoManager], and [SessionManager] from the scope.
 */
class LogoSettingsViewModelFactory : Function2<Scope, ParametersHolder, LogoSettingsViewModel> {
    /**
     * Every dependency comes from the scope argument, looked up one after another. The first type
     * without a definition makes get throw, and nothing is constructed.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LogoSettingsViewModel {
        val profileManager: ProfileManager = scope.get()
        val preferences: AppPreferences = scope.get()
        val logoManager: LogoManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        // The values are passed by position, so this order must stay aligned with the
        // LogoSettingsViewModel constructor.
        return LogoSettingsViewModel(profileManager, preferences, logoManager, sessionManager)
    }
}
