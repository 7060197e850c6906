/*
 * Builds a DeleteAccountViewModel from a Koin scope. It resolves a SavedStateHandle, an
 * AccountRepository and a SessionManager by type, then passes them in that order to the
 * constructor.
 */
package com.syvitro.kfandroid.presentation

import androidx.lifecycle.SavedStateHandle
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.account.DeleteAccountViewModel
import account.AccountRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [DeleteAccountViewModel] instances.
 *
 * Injects the [SavedStateHandle], [AccountRepository], and [SessionManager] from the scope.
 */
class DeleteAccountViewModelFactory : Function2<Scope, ParametersHolder, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteAccountViewModel {
        // The SavedStateHandle is looked up in the scope like the other dependencies, so the scope
        // must be able to supply one when this runs; otherwise get throws.
        val handle: SavedStateHandle = scope.get()
        val accountRepository: AccountRepository = scope.get()
        val sessionManager: SessionManager = scope.get()
        return DeleteAccountViewModel(handle, accountRepository, sessionManager)
    }
}
