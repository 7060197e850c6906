package com.syvitro.kfandroid.player;

import android.os.Bundle;

import unnamed.BaseFragmentHost;

public final class PlayerActivity extends BaseFragmentHost {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(128);
        // Replaces whatever sits in the content root with a new PlayerFragment; the transaction is
        // committed asynchronously. After recreation the restored fragment is kept.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PlayerFragment(), null)
                    .commit();
        }
    }
}
