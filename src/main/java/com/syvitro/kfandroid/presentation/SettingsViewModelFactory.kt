package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [SettingsViewModel] instances.
 *
 * Resolves the [SessionManager] dependency from the scope.
 */
class SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    /**
     * parametersHolder is unused; the view model depends only on what the scope provides.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingsViewModel {
        // Throws if SessionManager has no definition reachable from this scope.
        val manager: SessionManager = scope.get()
        return SettingsViewModel(manager)
    }
}
