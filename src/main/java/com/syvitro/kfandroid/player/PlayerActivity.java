package com.syvitro.kfandroid.player;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.BaseFragmentHost;

public final class PlayerActivity extends BaseFragmentHost {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Replaces whatever sits in the content root with a new PlayerFragment; the transaction is
        // committed asynchronously. After recreation the restored fragment is kept.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PlayerFragment(), null)
                    .commit();
        }
    }
}
