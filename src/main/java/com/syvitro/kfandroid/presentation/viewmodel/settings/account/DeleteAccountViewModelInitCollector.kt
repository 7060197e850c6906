package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import unnamed.BackEffect

/**
 * Emits the login, or null when no session is held.
 */
internal suspend fun DeleteAccountViewModel.collectSessionChanges() {
        sessionManager.sessionFlow
            .map { it?.userLogin }
            .collect(DeleteAccountViewModelSessionCollector(this))
    }

/**
 * Leaves the screen once the session holds no login any more (the account was deleted or logged
 * out).
 */
internal class DeleteAccountViewModelSessionCollector(private val viewModel: DeleteAccountViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value.isNullOrEmpty()) viewModel.deleteAccountState.sendEvent(BackEffect)
    }
}
