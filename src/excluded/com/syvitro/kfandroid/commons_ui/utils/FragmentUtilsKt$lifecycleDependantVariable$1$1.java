package com.syvitro.kfandroid.commons_ui.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.i_2;

import observers.DelegateObserver;

/**
 * Ties a per-view-lifecycle value to the fragment: while the fragment lives, it watches the
 * fragment's view lifecycle LiveData so the held value can be cleared.
 */
public final class FragmentUtilsKt$lifecycleDependantVariable$1$1 implements i_2 {
    public final Fragment fragment;

    public final DelegateObserver viewLifecycleOwnerLiveDataObserver;

    public FragmentUtilsKt$lifecycleDependantVariable$1$1(FragmentUtilsKt$lifecycleDependantVariable$1 delegate, Fragment fragment) {
        this.fragment = fragment;
        // One observer instance is kept so the same object that is registered in c can be
        // unregistered in d.
        this.viewLifecycleOwnerLiveDataObserver = new DelegateObserver(delegate, 0);
    }

    @Override
    public final void c(b0_2 owner) {
        // Starts watching the fragment's view lifecycle owner when the fragment's own lifecycle
        // reaches this callback.
        this.fragment.getViewLifecycleOwnerLiveData().j(this.viewLifecycleOwnerLiveDataObserver);
    }

    @Override
    public final void d(b0_2 owner) {
        // Removes the same observer added in c, so the LiveData holds no reference to this
        // delegate after the fragment ends.
        this.fragment.getViewLifecycleOwnerLiveData().f(this.viewLifecycleOwnerLiveDataObserver);
    }
}
