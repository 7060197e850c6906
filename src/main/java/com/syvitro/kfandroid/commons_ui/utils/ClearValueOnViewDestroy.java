/*
 * Lifecycle observer that clears a LifecycleDependantVariableDelegate's value when the observed
 * lifecycle is destroyed. After that, reads through the delegate throw until a new value is set.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ClearValueOnViewDestroy implements DefaultLifecycleObserver {
    public final LifecycleDependantVariableDelegate delegate;

    public ClearValueOnViewDestroy(LifecycleDependantVariableDelegate delegate) {
        this.delegate = delegate;
    }

    // Drops the value held for the ended view lifecycle.
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.delegate.value = null;
    }
}
