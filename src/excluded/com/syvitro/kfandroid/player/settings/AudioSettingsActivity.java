/*
 * Activity that inflates the settings layout and, on a fresh start only, places an
 * AudioSettingsFragment with a null "key" argument into R.id.content through a new
 * BackStackRecord.
 */
package com.syvitro.kfandroid.player.settings;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvitro.kfandroid.KFFragmentActivity;
import com.syvitro.kfandroid.R;

import companions.Companion;

public final class AudioSettingsActivity extends KFFragmentActivity {
    public static final Companion Companion = new Companion(7, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the earlier fragment, so adding another would stack a duplicate.
        if (bundle != null) {
            return;
        }
        FragmentManager fragmentManager = J.d();
        fragmentManager.getClass();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        Fragment fragment = new AudioSettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key", null);
        fragment.a0(arguments);

        fragmentTransaction.i(R.id.content, fragment, null);
        fragmentTransaction.e(false);
    }
}
