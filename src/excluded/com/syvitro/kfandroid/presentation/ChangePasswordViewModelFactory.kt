/*
 * Creates a ChangePasswordViewModel by resolving a ProfileManager and an AnalyticsTracker by type
 * from the given Koin scope and passing them, profile manager first, to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.ChangePasswordViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics.AnalyticsTracker

/**
 * Factory for [ChangePasswordViewModel].
 *
 * Lets Koin inject the ProfileManager and AnalyticsTracker from the scope.
 */
class ChangePasswordViewModelFactory : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    /**
     * Dependencies are read only from the scope argument. If either type has no definition there,
     * get throws before the view model exists.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangePasswordViewModel {
        val profileManager: ProfileManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        return ChangePasswordViewModel(profileManager, analyticsTracker)
    }
}
