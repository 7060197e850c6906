package com.syvitro.kfandroid.core.utils;

import androidx.lifecycle.Lifecycle;

import unnamed.a21;
import unnamed.c83;
import unnamed.hs2;
import unnamed.ts2;
import unnamed.vm0;
import unnamed.w03;
import unnamed.z01;
import unnamed.zr2;
import unnamed.zt0;

/**
 * Observador del ciclo de vida que crea un ámbito de corrutinas al iniciarse, lo cancela al
 * detenerse y deja de observar al destruirse.
 */
public final class LifecycleCoroutineObserver implements hs2 {

    public final zr2 lifecycle;
    public vm0 scope;

    public LifecycleCoroutineObserver(zr2 lifecycle) {
        this.lifecycle = lifecycle;
        zt0 dispatcher = a21.a;
        this.scope = z01.f(w03.a);
        // Registers itself once the scope exists, so a start dispatched during registration keeps
        // the scope it builds.
        this.lifecycle.a(this);
    }

    @Override
    public final void c(ts2 source, Lifecycle.Event event) {
        switch (event) {
            case ON_START: {
                zt0 dispatcher = a21.a;
                // A fresh scope is built on every start because the previous one was cancelled on
                // stop and cannot be reused.
                scope = z01.f(w03.a);
                c83.G(scope, null, null, new CoroutineHelper$update$1(this, null), 3);
                break;
            }
            case ON_DESTROY:
                // Unregistering on destroy ends observation.
                lifecycle.b(this);
                break;
            case ON_STOP:
                // Cancels the scope and every coroutine launched in it.
                z01.q(scope, null);
                break;
            case ON_ANY:
            case ON_RESUME:
            case ON_PAUSE:
                break;
        }
    }
}
