/*
 * Subscribes to the remote manager's preferences flow as soon as it is built and hands each
 * emitted set to a RemoteContentPermissionsCollector that wraps this instance, which keeps the
 * manager, session manager and emitter within its reach.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.remote;

import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import java.util.Set;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.EventEmitter;
import unnamed.StateProviderViewModel;

public final class RemoteContentPermissionsViewModel extends StateProviderViewModel {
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
        RemoteContentPermissionsCollector collector = new RemoteContentPermissionsCollector(this);
        // launchIn ties collection to the view model scope, so it stops when the view model is
        // cleared; each value is cast to Set first.
        FlowKt.launchIn(FlowKt.onEach(remoteManager.getPreferences(), (value, continuation) -> collector.invoke((Set) value, (Continuation) continuation)), ViewModelKt.getViewModelScope(this));
    }
}
