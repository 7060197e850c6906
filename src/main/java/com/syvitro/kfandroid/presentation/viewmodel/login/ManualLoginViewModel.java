/*
 * Signs in with a username and password and exposes the outcome as one-shot ContentState events.
 * login checks both arguments and launches ManualLoginJobsKt.openManualSession with this view
 * model in the view model scope. loginResult, result and getState all refer to one
 * SingleLiveEvent.
 */
package com.syvitro.kfandroid.presentation.viewmodel.login;

import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.model.ContentState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.SingleLiveEvent;

public final class ManualLoginViewModel extends ViewModel {

    // region Properties
    public final SessionManager session;
    public final SingleLiveEvent<ContentState> loginResult;
    public final SingleLiveEvent<ContentState> result;
    public final SingleLiveEvent<ContentState> getState() { return result; }
     // endregion

    public ManualLoginViewModel(SessionManager session) {
        super();
        this.session = session;

        loginResult = new SingleLiveEvent<>();
        result = loginResult;
    }

    // region Exposed Functions

    public final void login(String username, String password) {
        // A null username or password throws NullPointerException here, so no coroutine is
        // started.
        username.getClass();
        password.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> ManualLoginJobsKt.openManualSession(this, username, password, (Continuation) continuation));
    }

    // endregion
}
