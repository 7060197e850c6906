/*
 * Shows a fixed player bar for the queue's current item and turns taps on its buttons into Player
 * or Queue calls followed by bus events. The fragment registers on the bus in onStart and
 * unregisters in onStop, so PlayEvent and QueueChangeEvent redraw it on the main thread only while
 * it is started. updateUi reads player state and the current queue item fresh on each call instead
 * of keeping its own copy.
 */
package com.syvitro.kfandroid.player

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import common.ViewVisibility
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.queue.SessionEndedException
import com.syvitro.kfandroid.databinding.FragmentPlayerFixedBinding
import com.syvitro.kfplayer.KFPlayerState
import bus.QueueManager
import events.PlaybackStateEvent
import events.SkipEvent
import events.StopEvent
import actions.ClearEvent
import playback.PlayEvent
import playback.Player
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import viewbinding.viewBinding
import queue.Queue
import queue.QueueChangeEvent

class FixedPlayerFragment : Fragment(R.layout.fragment_player_fixed) {

    // region Injected dependencies
    private val player: Player by inject()
    private val queue: Queue by inject()
    private val eventBus: QueueManager by inject()
    // endregion

    // region View binding
    private val binding by viewBinding(FragmentPlayerFixedBinding::bind)
    // endregion

    // region Touch and click handling
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        // Consumes every touch on the player so it is not passed on
        v.onTouchEvent(event)
        return true
    }

    private fun onPlayPauseClick(v: View) {
        togglePlayback()
    }

    private fun onStopClick(v: View) {
        // StopEvent is posted only when stop returns normally; if the session has ended, the error
        // is logged and nothing is posted.
        try {
            queue.stop()
            eventBus.post(StopEvent())
        } catch (e: SessionEndedException) {
            Logger.error(e)
        }
    }

    private fun onQueueClick(v: View) {
        // This file only ever posts BooleanEvent with true, from this handler.
        eventBus.post(BooleanEvent(true))
    }

    private fun onSkipClick(v: View) {
        // ClearEvent is posted before SkipEvent, so subscribers see the clear first.
        eventBus.post(ClearEvent)
        eventBus.post(SkipEvent())
    }
    // endregion

    private fun togglePlayback() {
        // A tap pauses while playing, resumes from Ready or Paused, and replays the current item
        // from Loading or Stalled; any other state starts the queue.
        when (player.state()) {
            KFPlayerState.Playing -> {
                player.pause()
                eventBus.post(PlaybackStateEvent(playing = false))
            }
            KFPlayerState.Ready, KFPlayerState.Paused -> {
                player.resume()
                eventBus.post(PlaybackStateEvent(playing = true))
            }
            KFPlayerState.Loading, KFPlayerState.Stalled -> {
                // This branch posts no PlaybackStateEvent and does nothing when there is no
                // current item.
                player.currentItem()?.let { player.play(it) }
            }
            else -> {
                try {
                    queue.start()
                    eventBus.post(PlaybackStateEvent(playing = true))
                } catch (e: SessionEndedException) {
                    // If the queue cannot start, no PlaybackStateEvent is posted and the failure
                    // is only logged.
                    Logger.warn(e)
                }
            }
        }
    }

    private fun updateUi() {
        binding
        // The icon shows pause only in the Playing state, so it matches what the next tap will do.
        binding.playerPlayPauseImageView.setImageResource(
            if (player.state() == KFPlayerState.Playing) {
                R.drawable.ic_pause_16
            } else {
                R.drawable.ic_play_16
            }
        )
        queue.current()?.let { item ->
            binding.playerTitleTextView.text = item.track().catalog().title()
            binding.playerArtistTextView.text = item.request().singer() ?: item.track().catalog().artist().name()

            binding.playerTrailerTextView.setText(
                getString(
                    if (item.request().singer() != null) {
                        R.string.kfm_sungby
                    } else {
                        R.string.kfm_word_inthestyleof
                    }
                )
            )
            ViewVisibility.hide(binding.groupIdle)
            ViewVisibility.show(binding.groupPlaying)
        } ?: run {
            binding.playerTitleTextView.text = ""
            binding.playerArtistTextView.text = ""
            ViewVisibility.show(binding.groupIdle)
            ViewVisibility.hide(binding.groupPlaying)
        }
    }

    // region Lifecycle
    override fun onStop() {
        super.onStop()
        // This pairs with the register in onStart, so events stop arriving once the fragment is
        // stopped.
        eventBus.unregister(this)
    }

    /**
     * The root touch listener consumes events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            root.setOnTouchListener(::onTouch)
            playerPlayPauseImageView.setOnClickListener(::onPlayPauseClick)
            playerStopImageView.setOnClickListener(::onStopClick)
            playerQueueImageView.setOnClickListener(::onQueueClick)
            playerSkipImageView.setOnClickListener(::onSkipClick)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering comes before updateUi, so the redraw reflects any state that changed while
        // the fragment was stopped.
        eventBus.register(this)
        updateUi()
    }
    // endregion

    // region Event handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayEvent(req: PlayEvent) {
        updateUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueueChange(req: QueueChangeEvent) {
        updateUi()
    }
    // endregion

    companion object

    class BooleanEvent(val value: Boolean)
}
