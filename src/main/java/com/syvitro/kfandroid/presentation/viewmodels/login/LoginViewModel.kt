/*
 * Drives the login and account-creation screen. It calls the session manager inside viewModelScope
 * and reports progress and failures through LiveData. The login state advances only through
 * EventBus events handled on the main thread, never from a call's return value. The ViewModel
 * registers on the bus when created and unregisters when cleared.
 */
package com.syvitro.kfandroid.presentation.viewmodels.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.syvitro.kfandroid.subscription.NewSubscriptionEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.Logger
import unnamed.PreferenceEvent
import unnamed.SessionOpenedEvent
import unnamed.md5

class LoginViewModel(
    private val isNewAccount: Boolean,
    private val sessionManager: SessionManager,
    preferencesManager: PreferencesManager,
    private val eventBus: EventBus
): ViewModel() {

    sealed class LoginViewState {
        object Idle : LoginViewState()
        object Unauthenticated : LoginViewState()
        object Authenticated : LoginViewState()
    }

    private val _loading = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = _loading

    val savedUsername = preferencesManager.lastLogin

    /**
     * Starts Idle, and only the three subscriber methods below ever change it.
     */
    private val loginState = MutableStateFlow<LoginViewState>(LoginViewState.Idle)
    /**
     * Sharing begins with the first subscriber and lasts for viewModelScope. shareIn's default
     * replay is zero, so a subscriber receives only values emitted after it subscribes.
     */
    val loginStateShared = loginState.shareIn(viewModelScope, SharingStarted.Lazily)

    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> = _error

    init {
        sessionManager.checkSubscriptionLevel()
        // Paired with the unregister in onCleared, so the bus stops delivering to this instance
        // once it is cleared.
        eventBus.register(this)
    }

    override fun onCleared() {
        eventBus.unregister(this)
    }


    fun createAccount(username: String, password: String) {
        viewModelScope.launch {
            // If the call succeeds, loading stays true here. It is cleared only when onNewAccount
            // or onSessionInfosReady handles its event, or by the catch block on failure.
            _loading.value = true
            try {
                sessionManager.createAccount(username, password)
            }
            catch (ex: Exception) {
                _loading.value = false
                _error.value = ex
            }
        }
    }

    fun login(user: String, password: String) {
        viewModelScope.launch {
            _loading.value = true
            try {
                // The password is encoded before it reaches the session manager; createAccount
                // passes it raw.
                // notify posts the SessionOpenedEvent that moves the start screen on.
                sessionManager.openSession(user, password.md5, notify = true)
            }
            catch (ex: Exception) {
                Logger.debug("Login error : ${ex.cause}")
                _loading.value = false
                _error.value = ex
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewAccount(account: SessionOpenedEvent) {
        _loading.value = false
        Logger.debug("on New account $isNewAccount")

        // The result depends only on the constructor flag, not on the event: true gives
        // Authenticated, false gives Unauthenticated.
        loginState.value = if(isNewAccount) LoginViewState.Authenticated else LoginViewState.Unauthenticated
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewSubscription(event: NewSubscriptionEvent) {
        // Applies whatever the current state is, even Authenticated.
        loginState.value = LoginViewState.Unauthenticated
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionInfosReady(event: PreferenceEvent) {
        _loading.value = false

        // Skip when already authenticated.
        if (loginState.value != LoginViewState.Authenticated) {
            val subscriptionInfo = sessionManager.getSession()
            // A null session leaves the state unchanged; only an existing but inactive session
            // moves it to Unauthenticated.
            if(subscriptionInfo != null && !subscriptionInfo.isActive) {
                loginState.value = LoginViewState.Unauthenticated
            }
        }
    }
}
