/*
 * Shows the player in fullscreen and keeps the screen awake only while the engine is playing.
 * onCreate draws the content behind the system bars and watches the overlay view model's engine
 * state to set or clear FLAG_KEEP_SCREEN_ON. onResume and onPause work as a pair: they register
 * and unregister with the event bus, add and remove the activity in the engine's
 * attachedActivities, and show or hide the renderer. So events and rendering are handled only
 * while the activity is in the foreground.
 */
package com.syvitro.kfandroid

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import auth.LogoutEvent
import com.syvitro.kfandroid.core.engine.DisplayEngine
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.start.StartActivity
import databinding.ActivityFullscreenBinding
import events.FullScreenRequestEvent
import fullscreen.FullScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import n3.n2_2
import n3.p2_2
import ni.a_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import overlay.OverlayViewModel
import tc.c_2

/**
 * Activity showing the player in fullscreen
 */
class FullScreenActivity : AppCompatActivity() {
    private val engine by inject<DisplayEngine>()
    private val eventBus by inject<EventBus>()
    private val binding: ActivityFullscreenBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityFullscreenBinding.inflate(layoutInflater) }
    private val fullScreenViewModel by viewModel<FullScreenViewModel>()
    private val overlayViewModel by viewModel<OverlayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.g(1)
        super.onCreate(savedInstanceState)
        // Passing false lets the layout draw edge to edge, under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val softwareKeyboardController = c_2(window.decorView)
        // window.insetsController exists only from API 30 (R), so older versions build the
        // controller from the window instead.
        val windowInsetController: a_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            p2_2(window.insetsController, softwareKeyboardController)
                .apply {
                    this.c = window
                }
        } else {
            n2_2(window, softwareKeyboardController)
        }
        windowInsetController.apply {
            // 7: status, navigation and caption bars
            T(7)
            j0()
        }
        setContentView(binding.root)
        fullScreenViewModel.isFullScreen.k(true)

        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when the activity comes back. collectLatest then applies each new engine
        // state to the keep-screen-on flag.
        lifecycleScope.launch {
            overlayViewModel.engineState
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    when (it) {
                        EngineState.Playing -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        else -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenRequest(req: FullScreenRequestEvent) {
        finish()
    }

    /**
     * Received on logout
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing StartActivity and
        // reuses it, instead of stacking a new instance.
        val intent = Intent(this, StartActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // The "error" extra is added only when the event carries a non-null error.
        event.error?.let {
            intent.putExtra("error", it)
        }
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        // Finishing here keeps the fullscreen player from staying in the back stack after logout.
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here balances the register call in onResume, because EventBus rejects a
        // second registration of the same subscriber.
        eventBus.unregister(this)
        // Clearing the flag stops a paused activity from keeping the screen on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.playerView.renderer.setVisible(false)
        engine.attachedActivities.remove(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
        if (engine.state == EngineState.Playing) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        engine.attachedActivities.add(this)
        binding.playerView.renderer.setVisible(true)
        // The flag is set from the engine's current state on each resume and cleared for any state
        // other than Playing.
        when (engine.state) {
            EngineState.Playing -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
