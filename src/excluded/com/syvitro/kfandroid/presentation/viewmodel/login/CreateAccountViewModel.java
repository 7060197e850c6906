package com.syvitro.kfandroid.presentation.viewmodel.login;

import com.syvitro.kfandroid.core.session.SessionManager;

import unnamed.CoroutineLauncher;
import unnamed.SingleLiveEvent;
import unnamed.ViewModel;
import unnamed.ViewModelKt;

public final class CreateAccountViewModel extends ViewModel {

    // region Properties
    public final SessionManager session;

    /**
     * The same event object is exposed under two names, so results posted to the private one reach
     * observers of the public one.
     */
    public final SingleLiveEvent _createResult;
    public final SingleLiveEvent createResult;
    public final SingleLiveEvent pendingErrors;
    // endregion

    public CreateAccountViewModel(SessionManager session) {
        super();
        this.session = session;

        _createResult = new SingleLiveEvent();
        createResult = _createResult;
        pendingErrors = new SingleLiveEvent();
    }

    // region Exposed Functions

    public final void create(String username, String password) {
        // Null username or password throws here, before any coroutine is launched.
        username.getClass();
        password.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CreateAccountViewModel$create$1(this, username, password, null), 3);
    }

    // endregion



}
