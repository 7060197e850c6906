/*
 * Hosts the leanback settings fragment and, when started with the play extra, calls play on the
 * engine manager at every resume. The fragment is added only on first creation, because after
 * recreation the fragment manager restores it.
 */
package com.syvitro.kfandroid.player.settings

import android.os.Bundle
import com.syvitro.kfandroid.KFFragmentActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.EngineManager
import org.koin.android.ext.android.inject

class PlaySettingsActivity : KFFragmentActivity() {

    private val engineManager2: EngineManager by inject()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.content,
                PlaySettingsFragment().apply {
                    // A null key makes the settings fragment start at the full screen rather than
                    // at a sub-screen.
                    arguments = Bundle().apply {  putString("key", null) }
                }, null)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        if (this.intent.getBooleanExtra("play",false)) {
            engineManager2.play()
        }
    }
}
