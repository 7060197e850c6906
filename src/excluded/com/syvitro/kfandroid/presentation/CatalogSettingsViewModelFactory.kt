/*
 * Produces a CatalogSettingsViewModel for Koin. Each call resolves a ProfileManager, a
 * SessionManager and an AnalyticsTracker from the supplied scope, in that order, and hands them to
 * the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.catalog.CatalogSettingsViewModel
import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [CatalogSettingsViewModel].
 *
 * Injects the [ProfileManager], [SessionManager] and [AnalyticsTracker].
 */
class CatalogSettingsViewModelFactory : Function2<Scope, ParametersHolder, CatalogSettingsViewModel> {
    /**
     * All three lookups happen before construction. A missing definition for any of them throws
     * from get, and no CatalogSettingsViewModel is returned.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CatalogSettingsViewModel {
        val profileManager: ProfileManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        return CatalogSettingsViewModel(profileManager, sessionManager, analyticsTracker)
    }
}
