package com.syvitro.kfandroid.presentation.viewmodel.login;

import com.syvitro.kfandroid.core.remotelogin.RemoteLoginManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter;

import unnamed.CoroutineLauncher;
import unnamed.LifecycleState;
import unnamed.SavedStateHandle;
import unnamed.StateOwner;
import unnamed.ViewModel;
import unnamed.ViewModelKt;

public final class LoginViewModel extends ViewModel implements StateOwner {

    // region Properties
    public final RemoteLoginManager remoteLogin;
     public final LoginParameter parameter;

    public final SessionManager session;

    public final LifecycleState stateHolder;
    @Override
    public final LifecycleState getState() { return stateHolder; }

    public boolean isInitialized;
    // endregion

    public LoginViewModel(SavedStateHandle savedStateHandle, SessionManager session, RemoteLoginManager remoteLogin) {
        super();
        this.session = session;
        this.remoteLogin = remoteLogin;

        // May be null when the screen was opened without a parameter; readers must allow for that.
        parameter = (LoginParameter) savedStateHandle.get("PARAMETER");
        LoginViewModel$LoginState initialState = new LoginViewModel$LoginState(ContentState.Base.INSTANCE, null);
        // State starts as Base with no extra data and is bound to the saved state handle and the
        // view model scope.
        stateHolder = new LifecycleState(
                initialState,
                savedStateHandle,
                ViewModelKt.getViewModelScope(this)
        );
    }

    @Override
    public final void onCleared() {
        // Pairs with init so remote login is only marked active while this view model is alive.
        remoteLogin.active = false;
    }



    // region Exposed Functions

    public final void init() {
        // Set before the coroutines start, so they run with remote login already active.
        remoteLogin.active = true;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginViewModel$init$1(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginViewModel$init$2(this, null), 3);
    }

    public final void updateLogin() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginViewModel$updateLogin$1(this, null), 3);

    }
    // endregion
}
