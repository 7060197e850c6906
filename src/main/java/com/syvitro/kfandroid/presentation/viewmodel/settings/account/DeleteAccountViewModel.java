/*
 * Drives the delete-account screen through a ViewStateContainer of DeleteAccountState. The
 * container starts in the Base content state and is built with the SavedStateHandle and
 * viewModelScope. The constructor launches a session collector. deleteAccount and
 * confirmDeleteAccount each launch their own helper coroutine. The container is exposed through
 * getStateStore to satisfy StateStoreOwner.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.account;

import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.presentation.utils.ViewStateContainer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.StateStoreOwner;

public final class DeleteAccountViewModel extends ViewModel implements StateStoreOwner {
    public final ProfileManager profileManager;
    public final SessionManager sessionManager;
    public final ViewStateContainer<DeleteAccountState, Object> deleteAccountState;

    public DeleteAccountViewModel(
            SavedStateHandle savedStateHandle,
            ProfileManager profileManager,
            SessionManager sessionManager
    ) {
        this.profileManager = profileManager;
        this.sessionManager = sessionManager;

        // Base is the starting content state, before any delete request.
        DeleteAccountState initialState =
                new DeleteAccountState(ContentState.Base.INSTANCE);

        this.deleteAccountState = new ViewStateContainer<>(
                initialState,
                savedStateHandle,
                ViewModelKt.getViewModelScope(this)
        );

        // Launched only after deleteAccountState is assigned. The coroutine may start running
        // inside launch itself, so it must already see the container.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> DeleteAccountViewModelInitCollectorKt.collectSessionChanges(this, (Continuation) continuation)
        );
    }

    /**
     * Returns the same container the helpers update, so observers see every state change.
     */
    @Override
    public final ViewStateContainer<DeleteAccountState, Object> getStateStore() {
        return this.deleteAccountState;
    }

    /**
     * The token is handed to deleteAccountBody inside a viewModelScope coroutine, and the method
     * returns before that work runs.
     */
    public final void deleteAccount(String token) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> DeleteAccountViewModelDeleteAccountCoroutineKt.deleteAccountBody(this, token, (Continuation) continuation)
        );
    }

    /**
     * Same launch pattern as deleteAccount, but no token is passed.
     */
    public final void confirmDeleteAccount() {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> DeleteAccountViewModelOnDeleteAccountClickedKt.onDeleteAccountClickedBody(this, (Continuation) continuation)
        );
    }
}
