package com.syvitro.kfandroid.commons_ui.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Watches the fragment's view lifecycle owner: each new view lifecycle gets a callback that clears
 * the delegate's value when that view is destroyed.
 */
public final class ViewLifecycleOwnerObserver implements Observer<LifecycleOwner> {
    public final LifecycleDependantVariableDelegate delegate;

    public ViewLifecycleOwnerObserver(LifecycleDependantVariableDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(LifecycleOwner viewLifecycleOwner) {
        // The live data holds null while the fragment has no view.
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().addObserver(new ClearValueOnViewDestroy(this.delegate));
        }
    }
}
