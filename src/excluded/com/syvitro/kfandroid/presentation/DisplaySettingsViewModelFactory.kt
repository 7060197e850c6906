/*
 * Produces a DisplaySettingsViewModel for Koin. On each call it resolves AppPreferences, an
 * EngineManager, an AnalyticsTracker and a SessionManager by type from the scope it receives, then
 * passes all four positionally to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.DisplaySettingsViewModel
import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [DisplaySettingsViewModel] instances.
 *
 * Obtains [AppPreferences], [EngineManager], [AnalyticsTracker] and [SessionManager]
 * from the scope.
 */
class DisplaySettingsViewModelFactory : Function2<Scope, ParametersHolder, DisplaySettingsViewModel> {
    /**
     * The lookups run in sequence before construction. If any of the four types has no definition
     * in the scope, get throws at that line and the remaining lookups never run.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DisplaySettingsViewModel {
        val preferences: AppPreferences = scope.get()
        val engineManager: EngineManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        val sessionManager: SessionManager = scope.get()
        // Argument order follows the constructor: preferences, engine manager, analytics tracker,
        // session manager.
        return DisplaySettingsViewModel(preferences, engineManager, analyticsTracker, sessionManager)
    }
}
