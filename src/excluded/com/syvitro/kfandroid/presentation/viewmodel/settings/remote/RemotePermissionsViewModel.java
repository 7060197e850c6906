package com.syvitro.kfandroid.presentation.viewmodel.settings.remote;

import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import kotlinx.coroutines.flow.d;

import unnamed.EventEmitter;
import unnamed.ExtendedViewModel;
import unnamed.OnEachFlow;
import unnamed.ViewModelScopes;

/**
 * Mirrors the remote permission list for the settings screen.
 */
public final class RemotePermissionsViewModel extends ExtendedViewModel {
    public final EventEmitter eventChannel;
    public final RemoteManager remoteRepository;
    public final SessionManager sessionManager;

    public RemotePermissionsViewModel(
            RemoteManager remoteManager,
            SessionManager sessionManager,
            EventEmitter eventEmitter
    ) {
        super(null);
        remoteRepository = remoteManager;
        this.sessionManager = sessionManager;
        eventChannel = eventEmitter;
        // Collection is tied to the view model scope, so it stops when the view model is cleared;
        // each emission of the permission flow runs the handler.
        d.f(new OnEachFlow(remoteManager.permissions, new RemotePermissionsViewModel$1(this, null), 2), ViewModelScopes.of(this));
    }
}
