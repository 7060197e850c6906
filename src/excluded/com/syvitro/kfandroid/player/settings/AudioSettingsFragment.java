/*
 * Leanback settings host that opens AudioPreferencesFragment instances built from
 * R.xml.play_settings. f0 builds the first one from the "key" string in bundle A, which
 * AudioSettingsActivity sets to null. e builds another for a chosen PreferenceScreen, using its F
 * as "root". Both hand the new fragment to g0.
 */
package com.syvitro.kfandroid.player.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.leanback.preference.LeanbackSettingsFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.settings.audio.AudioPreferencesFragment;

import runtime.KotlinRuntime;

public final class AudioSettingsFragment extends LeanbackSettingsFragmentCompat {
    @Override
    public final void c(PreferenceFragmentCompat caller, Preference pref) {
        KotlinRuntime.checkNotNullParameter(pref, "pref");
    }

    @Override
    public final void e(PreferenceFragmentCompat caller, PreferenceScreen pref) {
        KotlinRuntime.checkNotNullParameter(pref, "pref");
        Fragment audioPreferencesFragment = new AudioPreferencesFragment();
        Bundle args = new Bundle();

        String key = pref.F;
        args.putString("root", key);
        args.putInt("preferenceResource", R.xml.play_settings);

        audioPreferencesFragment.a0(args);

        g0(audioPreferencesFragment);
    }

    @Override
    public final void f0() {
        Bundle hostArgs = A;

        // A missing bundle or key gives a null "root", as in the launch from
        // AudioSettingsActivity.
        String key = hostArgs != null ? hostArgs.getString("key") : null;
        Fragment audioPreferencesFragment = new AudioPreferencesFragment();
        Bundle args = new Bundle();

        args.putString("root", key);
        args.putInt("preferenceResource", R.xml.play_settings);

        audioPreferencesFragment.a0(args);

        g0(audioPreferencesFragment);
    }
}
