package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.coroutines.flow.update
import unnamed.BackEffect
import unnamed.ConfirmEmailEffect
import unnamed.sendViewEffect

private suspend fun DeleteAccountViewModel.deleteAccountBody(email: String) {
        val currentEmail = sessionManager.getSession()?.userLogin

        // The typed e-mail has to match the logged-in account before deleting it
        if (email != currentEmail) {
            // The true flag marks a mismatched retry; the click handler sends false.
            sendViewEffect(ConfirmEmailEffect(sessionManager.getSession()?.userLogin.orEmpty(), true))
            return
        }

        try {
            val loadingState = _deleteAccountState.viewState.value.copy(state = ContentState.Loading)
            _deleteAccountState.mutableViewState.update { loadingState }
            deleteAccountUseCase()
            sendViewEffect(BackEffect)
        } catch (e: Exception) {
            val errorState = _deleteAccountState.viewState.value.copy(state = ContentState.Error(e))
            _deleteAccountState.mutableViewState.update { errorState }
        } finally {
            // Runs after success and after error, so the Error state is replaced by Base at once.
            val baseState = _deleteAccountState.viewState.value.copy(state = ContentState.Base)
            _deleteAccountState.mutableViewState.update { baseState }
        }
    }
