/*
 * Relays connectivity callbacks: a lost connection starts a reconnection through the remote
 * manager, and a change in the connected flag is passed to the engine as an Online or Offline
 * remote status.
 */
package com.syvitro.kfandroid.core.remote;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfengine.KFERemoteStatus;
import com.syvitro.kfengine.KFEngine;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;

import timber.log.Timber;

import unnamed.LogSetup;
import unnamed.LogUtils;

public final class RemoteStatusHandler {

    public final RemoteManager manager;

    public RemoteStatusHandler(RemoteManager manager) {
        this.manager = manager;
    }

    /**
     * Logs the current connected value, then lets the manager launch a reconnection, which it
     * skips while an earlier one is still active.
     */
    public final void onConnectionLost() {
        // The connected value is read only for this log line.
        Timber.Forest.d("Connection lost " + manager.getNetwork().connected.getValue());
        manager.launchReconnectionJob();
    }

    public final void onConnectedChanged(boolean connected) {
        EngineManagerImpl engineManager = (EngineManagerImpl) manager.getEngine();
        CompositeLogger logger = LogSetup.timberAndReporterLogger;
        // The logger is a static shared instance, so setting its tag here also changes the tag for
        // later users of that logger.
        logger.tag = "ENGINE_SCOPE";
        LogUtils.log(logger, "remote status Change connected " + connected + ")");
        // Both casts need the concrete engine manager and runtime classes; any other
        // implementation fails with ClassCastException.
        KFEngine engine = ((EngineRuntimeImpl) engineManager.runtime).getEngine();
        KFERemoteStatus status = connected ? KFERemoteStatus.Online : KFERemoteStatus.Offline;
        engine.remoteSetStatus(status);
    }

}
