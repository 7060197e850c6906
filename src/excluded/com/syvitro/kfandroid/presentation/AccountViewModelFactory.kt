/*
 * Builds an AccountViewModel for Koin. Each call looks up a ProfileManager and a SessionManager by
 * type in the scope it is given, then passes them in that order to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.account.AccountViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [AccountViewModel] instances.
 *
 * Injects the [ProfileManager] and the [SessionManager] from the scope.
 */
class AccountViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
    /**
     * Both lookups run before the constructor is called. If either type has no definition in the
     * scope, Koin's get throws and no view model is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountViewModel {
        val profileManager: ProfileManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        return AccountViewModel(profileManager, sessionManager)
    }
}
