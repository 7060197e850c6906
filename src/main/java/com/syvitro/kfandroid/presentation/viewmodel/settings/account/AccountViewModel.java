/*
 * Holds the account settings screen state. Each value (loading flag, device info, error, email,
 * password, token, device id and session-open flag) is its own MutableStateFlow with an empty,
 * false or default start value, and the session flow comes from SessionManager. The constructor
 * launches collectProfileChanges in viewModelScope for the ViewModel's lifetime.
 * openSessionWithEmptyDevice launches a separate helper in the same scope.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.account;

import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.DeviceInfo;
import unnamed.EventEmitter;

public final class AccountViewModel extends ViewModel {
    public final ProfileManager profileManager;
    public final SessionManager sessionManager;
    public final AppSettings dataSource;
    public final EventEmitter eventEmitter;
    public final LogoutUseCase logoutUseCase;

    public final MutableStateFlow isLoading;
    /**
     * Alias of isLoading; both fields hold the same instance.
     */
    public final MutableStateFlow isLoadingState;
    public final MutableStateFlow deviceInfoState;
    public final MutableStateFlow errorState;
    public final MutableStateFlow emailState;
    public final MutableStateFlow passwordState;
    public final MutableStateFlow tokenState;
    public final MutableStateFlow deviceIdState;
    public final MutableStateFlow isSessionOpen;
    public final StateFlow sessionFlow;

    public AccountViewModel(
            ProfileManager profileManager,
            SessionManager sessionManager,
            AppSettings dataSource,
            EventEmitter eventEmitter,
            LogoutUseCase logoutUseCase
    ) {
        super();

        this.profileManager = profileManager;
        this.sessionManager = sessionManager;
        this.dataSource = dataSource;
        this.eventEmitter = eventEmitter;
        this.logoutUseCase = logoutUseCase;
        this.isLoading = StateFlowKt.MutableStateFlow(false);
        this.isLoadingState = isLoading;
        // Starts from a default-constructed DeviceInfo instead of null.
        this.deviceInfoState = StateFlowKt.MutableStateFlow(new DeviceInfo());
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.emailState = StateFlowKt.MutableStateFlow(new String());
        this.passwordState = StateFlowKt.MutableStateFlow(new String());
        this.tokenState = StateFlowKt.MutableStateFlow(new String());
        this.deviceIdState = StateFlowKt.MutableStateFlow(new String());
        this.isSessionOpen = StateFlowKt.MutableStateFlow(false);
        // SessionManager's own StateFlow, exposed as-is, so it reflects session changes made
        // anywhere.
        this.sessionFlow = sessionManager.getSessionFlow();

        // The collector receives the coroutine's own scope as well as the ViewModel. Cancelling
        // viewModelScope stops it.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> AccountViewModelInitCollectorKt.collectProfileChanges(this, (CoroutineScope) scope, (Continuation) continuation)
        );
    }

    /**
     * Returns immediately; the work runs in viewModelScope and is cancelled with it.
     */
    public final void openSessionWithEmptyDevice() {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> AccountViewModelOpenSessionWithEmptyDeviceKt.openSessionWithEmptyDeviceBody(this, (Continuation) continuation)
        );
    }
}
