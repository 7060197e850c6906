package com.syvitro.kfandroid.commons_ui.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a per-view-lifecycle value to the fragment: while the fragment lives, it watches the
 * fragment's view lifecycle LiveData so the held value can be cleared.
 */
public final class FragmentViewLifecycleWatcher implements DefaultLifecycleObserver {
    public final Fragment fragment;

    public final ViewLifecycleOwnerObserver viewLifecycleOwnerLiveDataObserver;

    public FragmentViewLifecycleWatcher(LifecycleDependantVariableDelegate delegate, Fragment fragment) {
        this.fragment = fragment;
        // One observer instance is kept so the same object that is registered in onCreate can
        // be unregistered in onDestroy.
        this.viewLifecycleOwnerLiveDataObserver = new ViewLifecycleOwnerObserver(delegate);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Starts watching the fragment's view lifecycle owner when the fragment's own lifecycle
        // reaches this callback.
        this.fragment.getViewLifecycleOwnerLiveData().observeForever(this.viewLifecycleOwnerLiveDataObserver);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removes the same observer added in onCreate, so the LiveData holds no reference to this
        // delegate after the fragment ends.
        this.fragment.getViewLifecycleOwnerLiveData().removeObserver(this.viewLifecycleOwnerLiveDataObserver);
    }
}
