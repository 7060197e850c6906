package com.syvitro.kfandroid.remotelogin;

import androidx.fragment.app.m;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.ClosureLambda;

public abstract class AbstractLoginFragment extends m {
    public AbstractLoginFragment(int contentLayoutId) {
        super(contentLayoutId);
        // The lazy value is built from this fragment and computed once, guarded by a lock, on
        // first access.
        a.b(LazyThreadSafetyMode.SYNCHRONIZED,
                new ClosureLambda(1, this));
    }
}
