package com.syvitro.kfandroid.core.remotelogin;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.Function0;

/**
 * Starts a remote login only when enabled and returns that flag, so callers learn whether anything
 * was launched.
 */
public final class RemoteLoginCallback implements Function0 {

    public final RemoteLoginManager manager;

    public RemoteLoginCallback(RemoteLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        if (manager.enabled) {
            CoroutineLauncher.launch(CoroutineScopeFactory.create(manager.scope), null, null, new RemoteLoginManager$remoteLogin$1(manager, null), 3);
        }
        return manager.enabled;
    }

}
