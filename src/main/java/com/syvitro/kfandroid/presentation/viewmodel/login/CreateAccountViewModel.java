/*
 * Starts account creation from a username and password and exposes one-shot ContentState events.
 * createAccount checks its arguments and launches ManualLoginJobsKt.createManualAccount with this
 * view model in the view model scope. createResult and getState expose the same event object as
 * _createResult, while pendingErrors is a second, untyped event.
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

public final class CreateAccountViewModel extends ViewModel {

    // region Properties
    public final SessionManager session;

    public final SingleLiveEvent<ContentState> _createResult;
    public final SingleLiveEvent<ContentState> createResult;
    public final SingleLiveEvent<ContentState> getState() { return createResult; }
    public final SingleLiveEvent pendingErrors;
    // endregion

    public CreateAccountViewModel(SessionManager session) {
        super();
        this.session = session;

        _createResult = new SingleLiveEvent<>();
        // createResult is not a copy but the very object in _createResult, so anything posted to
        // one is seen through the other.
        createResult = _createResult;
        pendingErrors = new SingleLiveEvent();
    }

    // region Exposed Functions

    public final void createAccount(String username, String password) {
        // Null arguments throw NullPointerException here, before any coroutine starts.
        username.getClass();
        password.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> ManualLoginJobsKt.createManualAccount(this, username, password, (Continuation) continuation));
    }

    // endregion



}
