package com.syvitro.kfandroid.presentation.viewmodel.login

import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.coroutines.CancellationException
import logging.Logger
import unnamed.md5

/**
 * Written from its caller (ManualLoginViewModel.login, whose coroutine body is lost): signs in as
 * the start screen's login does (the password goes as its MD5, and the opened session is announced),
 * posting Loading, then Base or the refusal as Error. A signed-in account closes the QR login screen,
 * whose view model follows the session.
 */
internal suspend fun ManualLoginViewModel.openManualSession(username: String, password: String) {
    loginResult.value = ContentState.Loading
    try {
        session.openSession(username, password.md5, notify = true)
        loginResult.value = ContentState.Base
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e)
        loginResult.value = ContentState.Error(e)
    }
}

/**
 * Written from its caller (CreateAccountViewModel.createAccount, whose coroutine body is lost):
 * creates the account as the start screen's sign-up does, which then opens its session, posting
 * Loading, then Base or the refusal as Error.
 */
internal suspend fun CreateAccountViewModel.createManualAccount(username: String, password: String) {
    _createResult.value = ContentState.Loading
    try {
        session.createAccount(username, password)
        _createResult.value = ContentState.Base
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.error(e)
        _createResult.value = ContentState.Error(e)
    }
}
