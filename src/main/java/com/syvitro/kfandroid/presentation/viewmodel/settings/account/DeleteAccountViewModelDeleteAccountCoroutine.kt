package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import com.syvitro.kfandroid.presentation.model.ContentState
import unnamed.BackEffect
import unnamed.ConfirmEmailEffect

internal suspend fun DeleteAccountViewModel.deleteAccountBody(email: String) {
        val currentEmail = sessionManager.getSession()?.userLogin

        // The typed e-mail has to match the logged-in account before deleting it
        if (email != currentEmail) {
            // The true flag marks a mismatched retry; the click handler sends false.
            deleteAccountState.sendEvent(ConfirmEmailEffect(sessionManager.getSession()?.userLogin.orEmpty(), true))
            return
        }

        try {
            deleteAccountState.updateState { it.copy(state = ContentState.Loading) }
            profileManager.deleteAccount()
            deleteAccountState.sendEvent(BackEffect)
        } catch (e: Exception) {
            deleteAccountState.updateState { it.copy(state = ContentState.Error(e)) }
        } finally {
            // Runs after success and after error; an Error state is kept so the failure is shown.
            deleteAccountState.updateState { if (it.state is ContentState.Error) it else it.copy(state = ContentState.Base) }
        }
    }
