/*
 * Drives a login screen whose state lives in a ViewStateContainer bound to the saved-state handle.
 * Construction only reads the optional LoginParameter and builds the container; work starts when
 * init is called. init marks the remote login manager active and launches a login-URL request and
 * a logged-in watcher in the view model scope. updateLogin launches a separate check, and
 * onCleared marks the manager inactive again.
 */
package com.syvitro.kfandroid.presentation.viewmodel.login;

import com.syvitro.kfandroid.core.remotelogin.RemoteLoginManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.presentation.utils.ViewStateContainer;
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.StateStoreOwner;

public final class LoginViewModel extends ViewModel implements StateStoreOwner {

    // region Properties
    public final RemoteLoginManager remoteLogin;
     public final LoginParameter parameter;

    public final SessionManager session;

    public final ViewStateContainer<LoginViewModel$LoginState, LoginState> stateHolder;
    /**
     * getState and getStateStore return the same container, the second one for the StateStoreOwner
     * contract.
     */
    public final ViewStateContainer<LoginViewModel$LoginState, LoginState> getState() { return stateHolder; }
    @Override
    public final ViewStateContainer<LoginViewModel$LoginState, LoginState> getStateStore() { return stateHolder; }

    public boolean isInitialized;
    // endregion

    public LoginViewModel(SavedStateHandle savedStateHandle, SessionManager session, RemoteLoginManager remoteLogin) {
        super();
        this.session = session;
        this.remoteLogin = remoteLogin;

        // SavedStateHandle.get returns null when no "PARAMETER" entry exists, so parameter may be
        // null. A stored value of another type makes this cast throw.
        parameter = (LoginParameter) savedStateHandle.get("PARAMETER");
        LoginViewModel$LoginState initialState = new LoginViewModel$LoginState(ContentState.Base.INSTANCE, null);
        stateHolder = new ViewStateContainer<>(
                initialState,
                savedStateHandle,
                ViewModelKt.getViewModelScope(this)
        );
    }

    @Override
    public final void onCleared() {
        // Only the flag is reset here; the launched coroutines stop because the view model scope
        // is cancelled when the view model is cleared.
        remoteLogin.active = false;
    }



    // region Exposed Functions

    public final void init() {
        // The flag is set before the coroutines are launched. Each call to init launches two more
        // coroutines, so calling it twice runs both jobs twice.
        remoteLogin.active = true;

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> LoginViewModelInitKt.requestLoginUrl(this, (Continuation) continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> LoginViewModelInitKt.collectLoggedIn(this, (Continuation) continuation));
    }

    public final void updateLogin() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> LoginViewModelInitKt.checkLogin(this, (Continuation) continuation));

    }
    // endregion
}
