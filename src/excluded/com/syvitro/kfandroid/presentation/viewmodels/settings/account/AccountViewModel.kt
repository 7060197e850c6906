/*
 * Holds the account screen's state. It collects the profile flow, publishing each loaded profile
 * as a Success state and copying its fields into editable flows the screen binds to, or an Error
 * state when the flow emits null. When the view model is cleared, each field that differs from the
 * loaded profile is written back through the profile manager on a background coroutine, and
 * failures are logged.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import state.Resource
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfileFieds
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import model.UserProfile

class AccountViewModel(
    private val profileManager: ProfileManager,
    private val sessionManager: SessionManager
    ) : ViewModel() {

    val uiState = MutableStateFlow<Resource<UserProfile>>(Resource.Loading())
    val profile = MutableStateFlow<UserProfile?>(null)
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val birthday = MutableStateFlow("")
    val email = MutableStateFlow("")
    val hasLinkedAccount = MutableStateFlow(false)

    val sessionState = sessionManager.sessionState

    init{
        viewModelScope.launch {
            // Runs for every emission, so a new profile overwrites the editable fields and
            // discards edits not yet saved.
            profileManager.profileFlow.collect { p ->
                if (p == null) {
                    uiState.value = Resource.Error(Exception())
                } else {
                    profile.value = p
                    uiState.value = Resource.Success(p)
                    firstName.value = p.firstName
                    lastName.value = p.lastName
                    birthday.value = p.birthday
                    email.value = p.email
                    // True when either external id is present.
                    hasLinkedAccount.value = (p.googleId != null || p.facebookId != null)
                }
            }
        }
    }

    // Saves the edited fields that differ from the loaded profile.
    override fun onCleared() {
        // Without a Success state (still Loading, or Error because the profile flow emitted null)
        // there is no loaded profile to compare against and nothing is saved.
        if (uiState.value !is Resource.Success) return

        // Compares against the profile from the latest emission.
        updateProfileField(UserProfileFieds.lastname, profile.value?.lastName, lastName.value)
        updateProfileField(UserProfileFieds.firstname, profile.value?.firstName, firstName.value)
        updateProfileField(UserProfileFieds.email, profile.value?.email, email.value)
        updateProfileField(UserProfileFieds.birthday, profile.value?.birthday, birthday.value)
    }

    fun logout() {
        viewModelScope.launch {
            sessionManager.clearSession(null)
        }
    }

    private fun updateProfileField(field: UserProfileFieds, oldValue: String?, newValue: String) {
        // An unchanged value, such as old "Ann" and new "Ann", makes no update call.
        if (oldValue != newValue) {
            // A standalone scope is used because viewModelScope is already cancelled once the view
            // model is cleared.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    profileManager.updateField(field, newValue)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }
}
