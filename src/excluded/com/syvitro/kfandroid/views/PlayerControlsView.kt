/*
 * Player control bar that inflates its own layout, passes button and seekbar gestures to the
 * injected queue manager and display engine, and shows playback state pushed in from outside. The
 * host sends TimeEvent updates through the public setTime, which stores the duration first and
 * then the time, so the seekbar and both time labels are computed against the current duration.
 * setSong switches between the controls group and the empty group. The two callback properties let
 * the host react to the settings and song-info buttons.
 */
package com.syvitro.kfandroid.views

import ae.LyricLine
import ae.TimeEvent
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.DisplayEngine
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import el.Logger
import com.syvitro.kfandroid.core.utils.hideView
import extensions.invisible
import com.syvitro.kfandroid.core.utils.showView
import pk.KoinComponent
import pk.inject
import uf.PlayerControlsBinding
import yh.TimeFormat

@SuppressLint("ClickableViewAccessibility")
class PlayerControlsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    KoinComponent {

    /**
     * Assigned once in init, from the layout inflated without auto-attach and then added with
     * addView.
     */
    private val binding: PlayerControlsBinding

    private val queueManager: QueueManager by inject()
    private val engineManager: DisplayEngine by inject()

    /**
     * Both fields start at DurationNotSet. That value is negative, so setTime shows it as blank
     * labels and an empty seekbar.
     */
    private var duration: Float = 0f
    private var time: Float = 0f

    var onShowPlaySettings: () -> Unit = { }
    var onShowSongInfo: () -> Unit = { }

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_player_controls, this, false)
        addView(rootView)
        binding = PlayerControlsBinding.bind(rootView)
        duration = DurationNotSet
        time = DurationNotSet

        // In the layout editor preview, no listeners are wired, so the injected managers are never
        // touched there.
        if (!isInEditMode) {
            binding.tvTitle.isSelected = true
            binding.ivPlayMain.setOnClickListener { queueManager.playPause() }
            binding.ivNextMain.setOnClickListener { queueManager.playNext() }
            binding.ivForward10.setOnClickListener { engineManager.seekBy(10) }
            binding.ivPrevious10.setOnClickListener { engineManager.seekBy(-10) }
            binding.ivPlaySettings.setOnClickListener { onShowPlaySettings() }
            binding.seekbar.apply {
                // A drag runs in order: seek begin on touch down, absolute seeks while moving,
                // seek end on release.
                onStartTrackingTouch = { engineManager.engine().karaokeSeekBegin() }
                onSeekChange = {
                    if (engineManager.duration != 0f) {
                        engineManager.engine().karaokeSeekToAbsoluteTime(it)
                    }
                }
                onStopTrackingTouch = { engineManager.engine().karaokeSeekEnd() }
            }
        }
    }

    private fun setDuration(d: Float) {
        if (d != duration) {
            duration = d
        }
    }

    /**
     * This only acts when the time changes, and each label is compared before it is set. For
     * example, t=30 with duration=200 sets the elapsed label to the formatted 30 and the end label
     * to "-" plus the formatted 170. A negative time or duration clears the seekbar and both
     * labels.
     */
    private fun setTime(t: Float) {
        if (t != time) {
            time = t
            Logger.debug("SET TIME $t $duration")
            if (t >= 0 && duration >= 0) {
                binding.seekbar.setProgress(t, duration)
                val timeString = TimeFormat.format(t)
                if (binding.tvTimeElapsed.text != timeString) {
                    binding.tvTimeElapsed.text = timeString
                }
                val remaining = String.format("-%s", TimeFormat.format(duration - t))
                if (binding.tvTimeEnd.text != remaining) {
                    binding.tvTimeEnd.text = remaining
                }
            } else {
                binding.seekbar.setProgress(0f, 0f)
                binding.tvTimeElapsed.text = ""
                binding.tvTimeEnd.text = ""
            }
        }
    }

    fun setControlsEnabled(enabled: Boolean) {
        binding.seekbar.isEnabled = enabled
        binding.ivForward10.isEnabled = enabled
        binding.ivPlaySettings.isEnabled = enabled
        binding.ivPrevious10.isEnabled = enabled

        // Disabled controls are drawn at half opacity. The play and next buttons are never
        // disabled here.
        val alpha = if (enabled) 1f else .5f
        binding.seekbar.alpha = alpha
        binding.ivForward10.alpha = alpha
        binding.ivPlaySettings.alpha = alpha
        binding.ivPrevious10.alpha = alpha
    }

    /**
     * Duration is stored before time so the remaining-time label uses the new duration.
     */
    fun setTime(timeEvent: TimeEvent) {
        setDuration(timeEvent.duration)
        setTime(timeEvent.time)
    }

    fun setLyrics(lyrics: Map<Int, List<LyricLine>>) {
        binding.seekbar.setLyrics(lyrics)
    }

    fun setPlayPause(playing: Boolean) {
        // The pause icon is shown while playing, and the play icon otherwise.
        binding.ivPlayMain.setImageResource(if (playing) R.drawable.ic_pause_32 else R.drawable.ic_play_32)
    }

    /**
     * A null karaoke hides the controls with invisible and shows the empty-state group instead.
     */
    fun setSong(karaoke: Karaoke?) {
        if (karaoke != null) {
            karaoke.song.also {
                binding.tvTitle.text = it.title
                binding.tvArtist.text = it.artist.name
            }
            binding.ivMore.setOnClickListener { onShowSongInfo() }
            binding.groupControls.showView()
            binding.groupEmpty.hideView()
        } else {
            binding.groupControls.invisible()
            binding.groupEmpty.showView()
        }
    }

    /**
     * Both values return to -1. Unless the time was already -1, setTime then takes its negative
     * branch and clears the seekbar and labels.
     */
    fun reset() {
        setTime(DurationNotSet)
        setDuration(DurationNotSet)
    }


    companion object {
        private const val ZERO = 0
        private const val DurationNotSet = -1f
    }
}
