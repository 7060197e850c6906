package com.syvitro.kfandroid.presentation.viewmodel.settings.account;

import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DeviceInfo;
import unnamed.EventEmitter;
import unnamed.MutableStateFlowFactory;
import unnamed.ObservableState;
import unnamed.ViewModelScopes;

/**
 * Account settings state; the email, password, token and device id fields all start as empty
 * strings.
 */
public final class AccountViewModel extends BaseViewModel {
    public final ProfileManager profileManager;
    public final SessionManager sessionManager;
    public final AppSettings dataSource;
    public final EventEmitter preferences;
    public final LogoutUseCase openSessionUseCase;

    public final s isLoading;
    public final s isLoadingState;
    public final s deviceInfoState;
    public final s errorState;
    public final s emailState;
    public final s passwordState;
    public final s tokenState;
    public final s deviceIdState;
    public final s isSessionOpen;
    public final ObservableState coroutineContext;

    public AccountViewModel(
            ProfileManager profileManager,
            SessionManager sessionManager,
            AppSettings dataSource,
            EventEmitter preferences,
            LogoutUseCase openSessionUseCase
    ) {
        super();

        this.profileManager = profileManager;
        this.sessionManager = sessionManager;
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.openSessionUseCase = openSessionUseCase;
        this.isLoading = MutableStateFlowFactory.create(false);
        // Alias of isLoading, so writes through either name are seen by both.
        this.isLoadingState = isLoading;
        this.deviceInfoState = MutableStateFlowFactory.create(new DeviceInfo());
        this.errorState = MutableStateFlowFactory.create(null);
        this.emailState = MutableStateFlowFactory.create(new String());
        this.passwordState = MutableStateFlowFactory.create(new String());
        this.tokenState = MutableStateFlowFactory.create(new String());
        this.deviceIdState = MutableStateFlowFactory.create(new String());
        this.isSessionOpen = MutableStateFlowFactory.create(false);
        // Refers to the session holder itself; changes to the session show through it directly.
        this.coroutineContext = sessionManager.sessionHolder;

        // The initial account load starts in the constructor and is cancelled with the view-model
        // scope.
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new AccountViewModel$1(this, null),
                3
        );
    }

    /**
     * Opens a session without a device, in the view-model scope, so the request is cancelled if
     * the screen's view model is cleared.
     */
    public final void openSessionWithEmptyDevice() {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new AccountViewModel$openSessionWithEmptyDevice$1(this, null),
                3
        );
    }
}
