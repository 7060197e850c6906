package com.syvitro.kfandroid.presentation.viewmodel.settings.remote;

import androidx.lifecycle.ViewModel;

import com.syvitro.kfandroid.core.remote.RemoteManager;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.RemoteUser;

/**
 * The users connected to the remote-control session, as the remote manager publishes them, for the
 * connected users settings page.
 */
public final class RemoteConnectedUsersViewModel extends ViewModel {
    public final RemoteManager remoteManager;
    public final StateFlow<List<RemoteUser>> connectedUsers;

    public RemoteConnectedUsersViewModel(RemoteManager remoteManager) {
        this.remoteManager = remoteManager;
        this.connectedUsers = remoteManager.getUsersState();
    }
}
