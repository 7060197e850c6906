package com.syvitro.kfandroid.presentation.viewmodel.settings.remote;

import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import kotlinx.coroutines.flow.d;

import unnamed.EventEmitter;
import unnamed.ExtendedViewModel;
import unnamed.OnEachFlow;
import unnamed.ViewModelScopes;

/**
 * Exposes the remote content permission list and forwards user choices through the event channel.
 */
public final class RemoteContentPermissionsViewModel extends ExtendedViewModel {
    public final EventEmitter eventChannel;
    public final RemoteManager remoteRepository;
    public final SessionManager sessionManager;

    public RemoteContentPermissionsViewModel(
            RemoteManager remoteManager,
            SessionManager sessionManager,
            EventEmitter eventEmitter
    ) {
        super(null);
        remoteRepository = remoteManager;
        this.sessionManager = sessionManager;
        eventChannel = eventEmitter;
        // The permission flow is collected for the lifetime of the view model scope; each emission
        // runs the handler, and collection stops when the view model is cleared.
        d.f(new OnEachFlow(remoteManager.contentPermissions, new RemoteContentPermissionsViewModel$1(this, null), 2), ViewModelScopes.of(this));
    }
}
