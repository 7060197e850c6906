package com.syvitro.kfandroid.presentation.viewmodel.settings.remote;

import androidx.lifecycle.ViewModel;

import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.EventEmitter;
import unnamed.RemoteUser;

/**
 * The users connected to the remote-control session, as the remote manager publishes them, for the
 * connected users settings page; the session's plan decides whether a user's rights may change.
 */
public final class RemoteConnectedUsersViewModel extends ViewModel {
    public final RemoteManager remoteManager;
    public final StateFlow<List<RemoteUser>> connectedUsers;
    public final SessionManager sessionManager;
    public final EventEmitter eventEmitter;

    public RemoteConnectedUsersViewModel(RemoteManager remoteManager, SessionManager sessionManager, EventEmitter eventEmitter) {
        this.remoteManager = remoteManager;
        this.sessionManager = sessionManager;
        this.eventEmitter = eventEmitter;
        this.connectedUsers = remoteManager.getUsersState();
    }
}
