package com.syvitro.kfandroid.player;

import android.os.Bundle;

import unnamed.BaseFragmentHost;
import unnamed.HostFragmentManager;

public final class PlayerActivity extends BaseFragmentHost {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(128);
        HostFragmentManager fragmentManager = getHostFragmentManager();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
        // Replaces whatever sits in the content root with a new PlayerFragment; the transaction is
        // committed asynchronously.
        transaction.e(android.R.id.content, new PlayerFragment(), null);
        transaction.h();
    }
}
