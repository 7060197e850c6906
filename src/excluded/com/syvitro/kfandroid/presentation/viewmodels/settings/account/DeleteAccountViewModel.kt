/*
 * Runs an account-deletion screen: a click asks the UI to confirm with the session's current user
 * name, and deletion goes ahead only when the name passed back matches it. State is held in a
 * container tied to the saved-state handle, and is reset to Base whenever the session's
 * subscription info emits. A deletion moves the state through Loading to either Base or Error, and
 * confirmation requests go out as one-shot effects.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.account

import androidx.datastore.preferences.protobuf.k_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.utils.ViewStateContainer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import repository.AccountRepository
import stateactions.sendEffect
import stateactions.setState
import viewstate.StateHolder

class DeleteAccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager
) : ViewModel(), StateHolder<DeleteAccountViewModel.DeleteAccountState, DeleteAccountViewModel.Effect> {

    /**
     * Starts from a Base state. DeleteAccountState is Parcelable, so the handle can save and
     * restore it.
     */
    override val stateContainer = ViewStateContainer.create(this, DeleteAccountState(), savedStateHandle)

    init {
        // Reset the state each time the current user name is emitted
        viewModelScope.launch {
            sessionManager.subscriptionInfoFlow
                .map { it?.userName ?: "" }
                .collect {
                    setState { DeleteAccountState(state = ContentState.Base) }
                }
        }
    }

    fun onDeleteAccountClicked() {
        viewModelScope.launch {
            val userName = sessionManager.subscriptionInfo()?.userName ?: ""
            sendEffect(Effect.ShowDeleteConfirmation(userName = userName, reauth = false))
        }
    }

    fun deleteAccount(withUserName: String) {
        viewModelScope.launch {
            // With no subscription info the session name is null, so every input fails this check.
            // A near miss, such as "ann" against "anna", asks for confirmation again with reauth =
            // true and deletes nothing.
            if (withUserName != sessionManager.subscriptionInfo()?.userName) {
                sendEffect(Effect.ShowDeleteConfirmation(userName = sessionManager.subscriptionInfo()?.userName ?: "", reauth = true))
                return@launch
            }

            try {
                setState { DeleteAccountState(state = ContentState.Loading) }
                accountRepository.remote.deleteAccount()
            } catch (e: Exception) {
                // The exception is kept in the state so the screen can show it.
                setState { DeleteAccountState(state = ContentState.Error(e)) }
            } finally {
                // This runs after both success and failure; an Error state is kept so the failure is shown.
                setState { if (it.state is ContentState.Error) it else DeleteAccountState(state = ContentState.Base) }
            }
        }
    }

    @Parcelize
    data class DeleteAccountState(val state: ContentState = ContentState.Base) : AbstractViewState(state)

    sealed class Effect : k_2() {
        /**
         * reauth is false on the first request and true after a name mismatch.
         */
        class ShowDeleteConfirmation(val userName: String, val reauth: Boolean) : Effect()
    }
}
