package com.syvitro.kfandroid.login

import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel.LoginViewState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Written from its caller (CreateAccountFragment, no file held it): follows the login state of the
 * screen's view model. The screen itself does not move on: once the session opens, the start
 * screen receives the SessionOpenedEvent and shows the loading or main screen, so each state is
 * only logged here.
 */
class LoginStateCollector<T : Fragment>(private val fragment: T) : FlowCollector<LoginViewState> {

    override suspend fun emit(value: LoginViewState) {
        when (value) {
            LoginViewState.Idle -> Unit
            LoginViewState.Authenticated -> Timber.i("${fragment.javaClass.simpleName}: authenticated")
            LoginViewState.Unauthenticated -> Timber.i("${fragment.javaClass.simpleName}: no active subscription")
        }
    }
}
