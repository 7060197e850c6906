/*
 * Callback that starts a remote login on the manager's scope when the manager is active, and
 * reports whether it is active.
 */
package com.syvitro.kfandroid.core.remotelogin;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RemoteLoginCallback implements Function0<Boolean> {

    public final RemoteLoginManager manager;

    public RemoteLoginCallback(RemoteLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public final Boolean invoke() {
        if (manager.active) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(manager.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> manager.remoteLogin(continuation));
        }
        // active is read again here rather than reused from the test, so the value returned is the
        // one read after the launch.
        return manager.active;
    }

}
