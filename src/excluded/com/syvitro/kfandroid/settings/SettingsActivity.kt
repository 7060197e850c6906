/*
 * Shows a settings screen by placing a SettingsFragment, built from the optional "key" intent
 * extra, into the content container.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import androidx.fragment.app.commit
import com.syvitro.kfandroid.KFFragmentActivity
import com.syvitro.kfandroid.R

class SettingsActivity : KFFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        val settingsKey = intent.getStringExtra("key")

        // Skipped after recreation, when the fragment manager has already restored the fragment it
        // placed before.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.content, SettingsFragment.newInstance(settingsKey))
            }
        }
    }
}
