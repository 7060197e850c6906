/*
 * Hosts the video player screen: a player view sits under a Leanback playback overlay whose rows
 * are the transport controls, an optional song queue and a featured list. In onViewCreated an
 * EngineAdapter wraps the engine and queue managers, and a UISetlistItemAdapter glue drives the
 * controls row from it. Engine state changes, and the view model's queue, featured, current entry,
 * player state, progress and time flows, are collected and pushed into the adapters and glue. The
 * adapters' callbacks then refresh the controls.
 */
package com.syvitro.kfandroid.player

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.PlaybackSupportFragment
import androidx.leanback.app.PlaybackSupportFragmentGlueHost
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.preferences.Preferences
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.presentation.viewmodels.player.PlaybackViewModel
import com.syvitro.kfplayer.KFPlayerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import playback.EngineAdapter
import playback.PlaybackItemClickListener
import playback.UISetlistItemAdapter
import items.ItemActions
import items.ItemDiffCallback
import presenters.FeaturedItemPresenter
import presenters.ItemPresenterOptions
import presenters.QueueItemPresenter
import logging.Logger
import service.Service
import kotlin.math.min

class PlaybackVideoFragment : PlaybackSupportFragment() {
    /**
     * Koin injects these managers and services; the view model is scoped to this fragment.
     */
    private val queueManager: QueueManager by inject()
    private val engineManager: EngineManager by inject()
    private val sessionService: Service by inject()
    private val preferences: Preferences by inject()
    private val viewModel: PlaybackViewModel by viewModel()

    /**
     * Set in onViewCreated; touching these lateinit fields earlier throws.
     */
    private lateinit var engineAdapter: EngineAdapter
    private lateinit var enginePlayerGlue: UISetlistItemAdapter
    private var queueAdapter: ArrayObjectAdapter? = null
    private lateinit var featuredAdapter: ArrayObjectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Index 0 makes the player view the first child, so it is drawn beneath the Leanback
        // controls and rows.
        val kfview = PlayerView(requireContext())
        view.addView(kfview, 0)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create handlers for player engine
        engineAdapter = EngineAdapter(requireContext(), engineManager, queueManager)
        // The glue must wrap the adapter created just above, since every later callback goes
        // through that same engineAdapter instance.
        enginePlayerGlue = UISetlistItemAdapter(requireContext(), engineAdapter)

        val host = PlaybackSupportFragmentGlueHost(this)
        // Assigning the host attaches the glue to this fragment, so its controls row can be shown
        // and hidden here.
        enginePlayerGlue.host = host
        setFadingEnabled(true)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each engine state fires only the callbacks it affects. Ready refreshes duration and
            // position, Playing and Paused refresh the play/pause state, and Idle also refreshes
            // metadata. Other states change nothing.
            engineManager.playerState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { playerState ->
                when (playerState) {
                    KFPlayerState.Ready -> {
                        engineAdapter.callback.onDurationChanged(engineAdapter)
                        engineAdapter.callback.onCurrentPositionChanged(engineAdapter)
                    }
                    KFPlayerState.Playing -> {
                        engineAdapter.callback.onPlayStateChanged(engineAdapter)
                    }
                    KFPlayerState.Paused -> {
                        engineAdapter.callback.onPlayStateChanged(engineAdapter)
                    }
                    KFPlayerState.Idle -> {
                        engineAdapter.callback.onMetadataChanged(engineAdapter)
                        engineAdapter.callback.onDurationChanged(engineAdapter)
                        engineAdapter.callback.onPlayStateChanged(engineAdapter)
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
        val presenterSelector = ClassPresenterSelector()
        // Maps the glue's controls row class to its own presenter, and list rows to a zooming
        // ListRowPresenter, so one adapter can hold both kinds of row.
        presenterSelector.addClassPresenter(enginePlayerGlue.controlsRow.javaClass, enginePlayerGlue.playbackRowPresenter)
        presenterSelector.addClassPresenter(ListRow::class.java, ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM))
        val rowsAdapter = ArrayObjectAdapter(presenterSelector)
        // The controls row is always at index 0; the queue and featured row indexes below depend
        // on this.
        rowsAdapter.add(enginePlayerGlue.controlsRow)

        queueAdapter = ArrayObjectAdapter(
            QueueItemPresenter(
                requireContext(),
                preferences.language,
                ItemPresenterOptions(preferences.isEnabled, (viewModel.sessionInfo.value?.state ?: 0) != 0)
            ) {
                // Clicking an item hands it to ItemActions with the fragment's context.
                ItemActions.handle(requireContext(), it)
            }
        )

        featuredAdapter = ArrayObjectAdapter(
            FeaturedItemPresenter(
                requireContext(),
                preferences.language,
                ItemPresenterOptions(preferences.isEnabled, (viewModel.sessionInfo.value?.state ?: 0) != 0)
            ) {
                ItemActions.handle(requireContext(), it)
            }
        )
        val rowHeader = HeaderItem(getString(R.string.kfm_featured))
        // After this the adapter holds 2 rows: controls at 0 and featured at 1.
        rowsAdapter.add(ListRow(rowHeader, featuredAdapter))
        setOnItemViewClickedListener(PlaybackItemClickListener(this))
        enginePlayerGlue.isSeekEnabled = true
        adapter = rowsAdapter

        lifecycleScope.launch {
            viewModel.queueItems.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                // The diff callback updates only the queue items that changed, instead of
                // replacing the whole list.
                queueAdapter?.setItems(it, ItemDiffCallback(3))

                val rowsAdapter = adapter as ArrayObjectAdapter
                // Size 3 means the queue row is shown at index 1. An empty queue removes min(1, 3
                // - 1) = 1 row from index 1, leaving controls and featured.
                if (it.isEmpty() && rowsAdapter.size() == 3)
                    rowsAdapter.removeItems(1, min(1, rowsAdapter.size() - 1))
                else if (it.isNotEmpty() && rowsAdapter.size() == 2) {
                    val rowHeader = HeaderItem(getString(R.string.kfm_song_queue))
                    // Inserting at 1 moves featured to index 2, giving 3 rows; the size checks
                    // keep the queue row from being added or removed twice.
                    rowsAdapter.add(1, ListRow(rowHeader, queueAdapter))
                }
            }
        }
        lifecycleScope.launch {
            viewModel.featuredItems.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                featuredAdapter.setItems(it, ItemDiffCallback(2))
            }
        }

        lifecycleScope.launch {
            viewModel.currentEntry.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                enginePlayerGlue.queueEntry = it
                val title = it?.karaoke?.song?.title
                // TextUtils.equals treats two nulls as equal, so a null entry with no current
                // title does not reassign it.
                if (!TextUtils.equals(title, enginePlayerGlue.title)) {
                    enginePlayerGlue.title = title
                }
                // A nonempty singer name shows the localized "sung by" prefix followed by the
                // singer. Otherwise the song's artist name is shown, or null if there is no entry.
                val subtitle: String? = if (it?.queueEntry?.options?.singer?.isNotEmpty() == true) {
                    "${enginePlayerGlue.context.getString(R.string.kfm_sungby)} ${it.queueEntry?.options?.singer}"
                } else {
                    it?.karaoke?.song?.artist?.name
                }
                if (!TextUtils.equals(subtitle, enginePlayerGlue.subtitle)) {
                    enginePlayerGlue.subtitle = subtitle
                }
                // Runs after both fields are set, so the displayed metadata reflects the new title
                // and subtitle together.
                enginePlayerGlue.updateMetadata()
                engineAdapter.queueEntry = it
            }
        }

        lifecycleScope.launch {
            viewModel.playerState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                // Both the adapter and the glue keep their own copy of the state, so each must be
                // updated.
                engineAdapter.playerState = it
                enginePlayerGlue.playerState = it
            }
        }

        lifecycleScope.launch {
            viewModel.progress.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                engineAdapter.progress = it
                // Progress is stored first, so the buffered position callback reads the new value.
                engineAdapter.callback.onBufferedPositionChanged(engineAdapter)
            }
        }

        lifecycleScope.launch {
            viewModel.playbackTime.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                Logger.log("PlaybackVideo Time event $it")
                engineAdapter.playbackTime = it

                // The time is stored before these callbacks run, so the seek bar's duration and
                // position come from the latest event.
                engineAdapter.callback.onDurationChanged(engineAdapter)
                engineAdapter.callback.onCurrentPositionChanged(engineAdapter)
            }
        }
    }

    companion object {
        private const val initialIndex = 0
    }
}
