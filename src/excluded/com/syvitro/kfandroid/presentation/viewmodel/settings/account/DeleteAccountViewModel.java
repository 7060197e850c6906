package com.syvitro.kfandroid.presentation.viewmodel.settings.account;

import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.model.ContentState;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.LifecycleState;
import unnamed.NavigationEvents;
import unnamed.StateStoreOwner;
import unnamed.ViewModelScopes;

/**
 * Holds delete-account state in a lifecycle-bound store, starting from the base content state.
 */
public final class DeleteAccountViewModel extends BaseViewModel implements StateStoreOwner {
    public final NavigationEvents navigation;
    public final SessionManager sessionManager;
    public final LifecycleState deleteAccountState;

    public DeleteAccountViewModel(
            DispatcherProvider dispatchers,
            NavigationEvents navigation,
            SessionManager sessionManager
    ) {
        this.navigation = navigation;
        this.sessionManager = sessionManager;

        DeleteAccountViewModel$DeleteAccountState initialState =
                new DeleteAccountViewModel$DeleteAccountState(ContentState.Base.INSTANCE);

        this.deleteAccountState = new LifecycleState(
                initialState,
                dispatchers,
                ViewModelScopes.scopeOf(this)
        );

        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new DeleteAccountViewModel$1(this, null),
                3
        );
    }

    @Override
    public final LifecycleState getStateStore() {
        return this.deleteAccountState;
    }

    /**
     * First step: sends the token. confirmDeleteAccount is a separate action run in its own
     * coroutine, so the two do not wait on each other.
     */
    public final void deleteAccount(String token) {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new DeleteAccountViewModel$deleteAccount$1(token, this, null),
                3
        );
    }

    public final void confirmDeleteAccount() {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new DeleteAccountViewModel$onDeleteAccountClicked$1(this, null),
                3
        );
    }
}
