/*
 * Logs in with a user name and an encrypted password through the session manager, and reports
 * progress and failures through LiveData fields that the screen observes.
 */
package com.syvitro.kfandroid.presentation.viewmodels.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.launch
import lb.Encryption
import ug.Logger

class CreateAccountViewModel(
    private val sessionManager: SessionManager,
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    /**
     * Read-only view of loading for observers.
     */
    val loadingData: LiveData<Boolean> = loading

    val error = MutableLiveData<Exception>()

    fun create(user: String, password: String) {
        // Runs on viewModelScope, so the login is cancelled if the view model is cleared first.
        viewModelScope.launch {
            loading.value = true
            try {
                // The password is encrypted before it is handed to the session
                sessionManager.login(user, Encryption.encrypt(password))
            } catch (e: Exception) {
                // Only the exception's cause is logged, and it may be null.
                Logger.log("Login error : ${e.cause}")
                loading.value = false
                // Set after loading is cleared, so an observer reacting to the error already sees
                // loading as false.
                error.value = e
            }
        }
    }

}
