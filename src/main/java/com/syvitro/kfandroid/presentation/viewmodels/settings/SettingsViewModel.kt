/*
 * Exposes the session manager's session flow to the settings screen, and logs out by disconnecting
 * the session in a coroutine tied to this view model's scope.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val sessionManager: SessionManager,
) : ViewModel() {
    val sessionState = sessionManager.sessionFlow

    fun logout() {
        viewModelScope.launch {
            sessionManager.suspendingDisconnect(null, null)
        }
    }
}
