package com.syvitro.kfandroid.presentation.viewmodel.login;

import com.syvitro.kfandroid.core.session.SessionManager;

import unnamed.CoroutineLauncher;
import unnamed.SingleLiveEvent;
import unnamed.ViewModel;
import unnamed.ViewModelKt;

public final class ManualLoginViewModel extends ViewModel {

    // region Properties
    public final SessionManager session;
    /**
     * Both fields refer to one event, so a posted login result is seen through either name.
     */
    public final SingleLiveEvent loginResult;
    public final SingleLiveEvent result;
     // endregion

    public ManualLoginViewModel(SessionManager session) {
        super();
        this.session = session;

        loginResult = new SingleLiveEvent();
        result = loginResult;
    }

    // region Exposed Functions

    public final void login(String username, String password) {
        // Null credentials throw before the login coroutine starts.
        username.getClass();
        password.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ManualLoginViewModel$login$1(this, username, password, null), 3);
    }

    // endregion
}
