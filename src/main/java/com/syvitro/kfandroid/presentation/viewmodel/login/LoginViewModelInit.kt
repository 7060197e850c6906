package com.syvitro.kfandroid.presentation.viewmodel.login

import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * Asks the backend for this device's login url and code; the screen shows Loading meanwhile and
 * Error when the request fails.
 */
internal suspend fun LoginViewModel.requestLoginUrl() {
    stateHolder.updateState { it.copy(ContentState.Loading, it.loginUrl) }
    try {
        val url = remoteLogin.requestLogin()
        stateHolder.updateState { it.copy(ContentState.Base, url) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e)
        stateHolder.updateState { it.copy(ContentState.Error(e), it.loginUrl) }
    }
}

/**
 * Sends [LoginState.UserLoggedIn] each time the session turns to a logged-in account.
 */
internal suspend fun LoginViewModel.collectLoggedIn() {
    session.sessionFlow
        .map { session.isLoggedIn }
        .distinctUntilChanged()
        .collect(LoginViewModelSessionCollector(this))
}

/**
 * Asks the backend whether the code was used; a finished remote login opens the session.
 */
internal suspend fun LoginViewModel.checkLogin() {
    remoteLogin.remoteLogin()
}

internal class LoginViewModelSessionCollector(private val viewModel: LoginViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) viewModel.stateHolder.sendEvent(LoginState.UserLoggedIn)
    }
}
