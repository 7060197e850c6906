package com.syvitro.kfandroid.presentation.viewmodel.login

/**
 * One-shot events of the remote login screen, sent through the view model's state container.
 */
sealed class LoginState {
    /**
     * A session was opened for an account, on this device or by the remote login.
     */
    data object UserLoggedIn : LoginState()
}
