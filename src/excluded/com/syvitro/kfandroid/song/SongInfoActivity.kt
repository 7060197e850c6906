/*
 * Hosts the song information flow in its own activity. It inflates a navigation graph with the
 * intent extras as start arguments, fades the window in and out, and slides the container in. On
 * resume it starts playback only when the "play" extra is true. Back presses pop the inner
 * navigation stack before the activity closes. On pause it posts DismissInfoEvent, and its own
 * handler finishes the activity when that event arrives on the main thread.
 */
package com.syvitro.kfandroid.song

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.view.animation.AnimationUtils
import com.syvitro.kfandroid.KFFragmentActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.databinding.ActivitySongInfoBinding
import events.Subscribe
import kotlin.LazyThreadSafetyMode
import navutils.findNavController
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import uievents.DismissInfoEvent

class SongInfoActivity : KFFragmentActivity() {

    private val engineManager: EngineManager by inject()

    /**
     * NONE skips locking, which holds up here because the binding is first read in onCreate on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySongInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window.enterTransition = Fade()
        window.exitTransition = Fade()

        val navController = findNavController(this)
        val args = intent.extras
        // Passing the intent extras as start arguments gives the first destination the
        // "infoRequest" and "play" values that createIntent stores.
        navController.setGraph(navController.navInflater.inflate(R.navigation.song_info_graph), args)

        val slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right)
        binding.fragmentContainerView.startAnimation(slideInAnimation)
    }

    /**
     * Walks back through the earlier song-info destinations first. The default back action closes
     * the activity only when the inner stack has nothing left to pop.
     */
    override fun onBackPressed() {
        if (!findNavController(this).popBackStack()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // createIntent always stores false here, so intents it builds never start playback on
        // resume.
        if (intent.getBooleanExtra("play", false)) {
            engineManager.play()
        }
    }

    override fun onPause() {
        eventBus.post(DismissInfoEvent)
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDimssissInfo(dismiss: DismissInfoEvent) {
        finish()
    }

    companion object SongInfoIntents {
        fun createIntent(context: Context, songInfoRequest: SongInfoRequest): Intent {
            val intent = Intent(context, SongInfoActivity::class.java)
            intent.putExtra("play", false)
            intent.putExtra("infoRequest", songInfoRequest)
            return intent
        }
    }
}
