/*
 * Leanback settings container in which every screen is a PlayPreferencesFragment over
 * play_settings. The first screen uses this fragment's key argument as its root, and each
 * PreferenceScreen passed to n opens a new fragment rooted at that screen's key.
 */
package com.syvitro.kfandroid.player.settings

import android.os.Bundle
import androidx.leanback.preference.LeanbackSettingsFragmentCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.syvitro.kfandroid.R

class PlaySettingsFragment : LeanbackSettingsFragmentCompat() {

    override fun onPreferenceStartInitialScreen() {
        val root = arguments?.getString("key")
        startPreferenceFragment(PlayPreferencesFragment().apply {
            arguments = Bundle().apply {
                putString("root", root)
                putInt("preferenceResource", R.xml.play_settings)
            }
        })
    }

    /**
     * The compat argument is not used, and only the screen's key travels on.
     */
    override fun n(compat: PreferenceFragmentCompat?, pref: PreferenceScreen) {
        val args = Bundle()
        args.putString("root", pref.key)
        args.putInt("preferenceResource", R.xml.play_settings)
        startPreferenceFragment(PlayPreferencesFragment().apply { arguments = args })
    }

    override fun m(compat: PreferenceFragmentCompat?, pref: Preference) {
        // no-op
    }
}
