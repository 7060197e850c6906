package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import kotlinx.coroutines.flow.map

/**
 * Emits the login, or null when no session is held.
 */
private suspend fun DeleteAccountViewModel.collectSessionChanges() {
        sessionManager.sessionHolder
            .map { it?.userLogin }
            .collect(DeleteAccountViewModelSessionCollector(this))
    }
