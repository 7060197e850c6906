/*
 * Drives the small player overlay: its buttons pause or resume the engine, skip to the next queue
 * entry and request full screen, and each action posts an analytics event on the event bus.
 * update() rebuilds the overlay from the engine state, the queue and the current mode. It runs
 * again when mode changes, on resume, and on every PlayEvent or QueueChangeEvent received while
 * the fragment is resumed. In FULL mode a click fades the button row in or out; in the other modes
 * it asks the activity's movable container to show itself. The view must exist before mode is
 * changed or a click is handled, since both paths reach requireView() or the handler set in
 * onCreateView.
 */
package com.syvitro.kfandroid.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.ToggleFullScreen
import com.syvitro.kfandroid.core.analytics.Playersminifullscreen
import com.syvitro.kfandroid.core.analytics.Playersminiplaynext
import com.syvitro.kfandroid.core.analytics.Playersminitoggleplay
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.engine.PlayEvent
import com.syvitro.kfandroid.core.queue.QueueChangeEvent
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.SessionEndedException
import com.syvitro.kfplayer.KFPlayerState
import com.syvitro.kfandroid.module
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class OverlaySmallFragment: Fragment() {

    /**
     * Each read goes through the shared module, so these getters hold no state of their own.
     */
    val engineManager: EngineManager get() = module.engineManager
    val queueManager: QueueManager get() = module.queueManager
    val eventBus: EventBus get() = module.eventBus

    private lateinit var handler: Handler
    /**
     * Only a real change of value reruns update(), which calls requireView(), so changing the mode
     * before onCreateView has returned throws.
     */
    var mode = OverlayMode.FULL
        set(value) {
            if (field != value) {
                field = value
                update()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_overlay_small, container, false)
        root.findViewById<AppCompatImageView>(R.id.player_mini_playpause).setOnClickListener { this.togglePlayPause() }
        root.findViewById<AppCompatImageView>(R.id.player_mini_next).setOnClickListener {
            // If playNext() throws SessionEndedException, the analytics event is not posted and
            // the exception is only logged.
            try {
                queueManager.playNext()
                eventBus.post(Playersminiplaynext())
            } catch (e: SessionEndedException) {
                Timber.w(e)
            }
        }
        root.findViewById<AppCompatImageView>(R.id.player_mini_fullscreen).setOnClickListener {
            eventBus.post(ToggleFullScreen())
            eventBus.post(Playersminifullscreen())
        }

        // Created during onCreateView on the main thread, so the delayed post in handleClick runs
        // there as well.
        handler = Handler()

        return root
    }

    private fun isDisplayed(): Boolean {
        // The row counts as shown only when it is fully opaque and VISIBLE, so a fade still in
        // progress counts as hidden.
        return requireView().findViewById<LinearLayout>(R.id.player_buttons)?.alpha == 1.0f && requireView().findViewById<LinearLayout>(R.id.player_buttons)?.visibility == View.VISIBLE
    }

    fun handleClick() {
        when(mode) {
            OverlayMode.FULL -> toggleDisplay()
            else -> {
                // Waits 50 ms before asking the movable container to show itself; any exception
                // from the lookup or the call is logged rather than thrown.
                handler.postDelayed({
                    try {
                        activity?.findViewById<MovableView>(R.id.movable_container)?.ensureDisplayed()
                    } catch (e: Exception) { Timber.w(e) }
                }, 50)
            }
        }
    }

    fun toggleDisplay() {
        if(mode != OverlayMode.FULL) return
        // Despite its name, this is true when the row is currently shown: the row then fades to 0
        // and ends GONE, and otherwise it fades to 1 and stays VISIBLE.
        val playerButtonsPreviouslyHidden = isDisplayed()
        // The row is made VISIBLE first so that a fade-in starting from GONE can be seen.
        requireView().findViewById<LinearLayout>(R.id.player_buttons)?.visibility  = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.player_buttons)?.animate()?.alpha(if(playerButtonsPreviouslyHidden) 0.0f else 1.0f)?.setDuration(500.toLong())?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator?) {
                requireView().findViewById<LinearLayout>(R.id.player_buttons)?.visibility = if(!playerButtonsPreviouslyHidden) View.VISIBLE else View.GONE
            }
        })
    }

    private fun isPlaying(): Boolean {
        return engineManager.state == KFPlayerState.Playing
    }

    private fun togglePlayPause() {
        // Starting playback also fades out the button row if it is shown, while pausing leaves the
        // row as it is.
        if (isPlaying()) {
            engineManager.pause()
            eventBus.post(Playersminitoggleplay(false))
        } else {
            engineManager.play()
            if (isDisplayed()) {
                toggleDisplay()
            }
            eventBus.post(Playersminitoggleplay(true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Events arrive only between onResume and onPause, and update() here catches up on any
        // changes missed while paused.
        eventBus.register(this)
        update()
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    private fun update() {
        // Play/pause is dimmed to half opacity unless the engine is Playing or Paused; next is
        // dimmed only when there is no current song and the queue is also empty.
        requireView().findViewById<AppCompatImageView>(R.id.player_mini_playpause).alpha = if (engineManager.state != KFPlayerState.Playing && engineManager.state != KFPlayerState.Paused) 0.5f else 1.0f
        requireView().findViewById<AppCompatImageView>(R.id.player_mini_next).alpha = if (engineManager.currentSong == null && queueManager.getQueue().isEmpty()) 0.5f else 1.0f
        requireView().findViewById<AppCompatImageView>(R.id.player_mini_playpause).setImageResource(if (engineManager.state == KFPlayerState.Playing) R.drawable.small_player_pause else R.drawable.small_player_play)

        when(mode) {
            OverlayMode.FULL -> {
                requireView().findViewById<LinearLayout>(R.id.player_buttons)?.visibility  = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.player_closed_image_left)?.visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.player_closed_image_right)?.visibility = View.GONE
            }
            // A LEFT overlay shows the right-hand closed image and a RIGHT overlay shows the
            // left-hand one, with the button row hidden in both.
            OverlayMode.LEFT -> {
                requireView().findViewById<LinearLayout>(R.id.player_buttons)?.visibility  = View.GONE
                requireView().findViewById<FrameLayout>(R.id.player_closed_image_left)?.visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.player_closed_image_right)?.visibility = View.VISIBLE
            }
            OverlayMode.RIGHT -> {
                requireView().findViewById<LinearLayout>(R.id.player_buttons)?.visibility  = View.GONE
                requireView().findViewById<FrameLayout>(R.id.player_closed_image_left)?.visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.player_closed_image_right)?.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayEvent(req: PlayEvent) {
        update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueueChange(req: QueueChangeEvent) {
        update()
    }

    companion object {
        val TAG = "overlay_small"
        fun newInstance(): OverlaySmallFragment { return OverlaySmallFragment() }
    }
}
