/*
 * Builds a song list screen on top of a view model that each subclass supplies. When the view is
 * created, it resets the view model's display state. It then builds a paging adapter whose item
 * clicks post events to the injected media bus, attaches swipe actions backed by the view model,
 * and asks the subclass to load songs. Observers of the total count, the paged songs and the
 * errors switch the screen between the list, the progress bar and the empty view. The adapter
 * exists only between onViewCreated and onDestroyView.
 */
package com.syvitro.kfandroid.karaoke

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import bus.MediaEvents
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.databinding.FragmentSongListBinding
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongListViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import com.syvitro.kfandroid.utils.viewBinding
import events.ArtistEvent
import events.NavigationEvent
import extensions.gone
import extensions.invisible
import com.syvitro.kfandroid.core.utils.showView
import formatting.TimeFormat
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import loadstate.LoadStateCollector
import logging.Logger
import media.MediaItem
import org.koin.android.ext.android.inject
import songadapter.SongAdapterConfig
import songadapter.SongPagingAdapter
import swipe.SongSwipeCallback
import theme.themeColor

/**
 * Generic screen to display a list of paged songs.
 * You must override the method [getViewModel] to define a specific [SongListViewModel] to use.
 */
abstract class AbstractPagedSongListFragment : AbstractBaseFragment(R.layout.fragment_song_list) {
    private val playerLazy: MediaEvents by inject()
    /**
     * Used to build the adapter, and again on every paging emission to compare the stored song
     * list flag.
     */
    private val preferencesLazy: PreferencesManager by inject()

    private val binding: FragmentSongListBinding by viewBinding(FragmentSongListBinding::bind)
    /**
     * Nullable because it is created in onViewCreated and cleared in onDestroyView; the swipe
     * callback's adapter!! runs right after creation, so it is set at that point.
     */
    private var adapter: SongPagingAdapter? = null

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference once the view is gone keeps the adapter from outliving the views
        // it was bound to.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = layoutInflater
        val preferences = preferencesLazy

        // The reset comes before the config reads isOnline, so the quick buttons follow the state
        // after the reset.
        getViewModel().displayState.reset()
        val config = SongAdapterConfig(
            quickButtons = getViewModel().displayState.isOnline(),
            showPrepared = false
        )
        // Clicks are dispatched by item type: a song becomes a SongInfoRequest with its karaoke,
        // origin and formatted status, and an artist becomes a navigation event. Folder, album and
        // playlist items are posted unchanged.
        adapter = SongPagingAdapter(inflater, preferences, config) { item ->
            when (item) {
                is MediaItem.Song -> playerLazy.post(
                    SongInfoRequest(
                        song = item.karaoke,
                        origin = item.karaoke.origin,
                        songStatus = TimeFormat.songStatus(item)
                    )
                )
                is MediaItem.Artist -> playerLazy.post(NavigationEvent(ArtistEvent(item.artist)))
                is MediaItem.Folder, is MediaItem.Album, is MediaItem.Playlist -> playerLazy.post(item)
            }
        }
        // Swipe actions: add to queue and toggle offline
        val swipeCallback =
            SongSwipeCallback(
                requireContext(),
                adapter!!,
                preferencesLazy,
                getViewModel()::addToQueue,
                getViewModel()::toggleOffline
            )
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.contentList)

        binding.contentList.apply {
            // The list shows the paging adapter wrapped with a load-state footer whose retry
            // action calls the adapter's own retry.
            adapter = this@AbstractPagedSongListFragment.adapter?.let {
                it.withLoadStateFooter(LoadStateFooterAdapter(it::retry))
            }
        }

        val layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        binding.contentList.apply {
            setLayoutManager(layoutManager)
        }

        binding.swipeRefresh.apply {
            // Pull to refresh starts disabled; if it is enabled, a refresh reloads through
            // loadSongs.
            isEnabled = false
            setColorSchemeColors(requireContext().themeColor())
            setOnRefreshListener { loadSongs() }
        }
        // This runs before the observers below are registered; a LiveData observer still receives
        // the latest value when it attaches.
        loadSongs()

        getViewModel().totalCount.observe(viewLifecycleOwner) { total ->
            when (total) {
                // Only a total of zero changes the display; any other count leaves the current
                // views as they are.
                0 -> showEmptyState()
                else -> {
                }
            }
        }
        getViewModel().getSongs().observe(viewLifecycleOwner) { pagingData ->

            val currentConfig = adapter?.config
            // If the adapter's flag differs from the current song list flag, the flag is copied
            // and every row is redrawn. This way a setting changed elsewhere applies before the
            // new page is submitted.
            if(adapter == null || currentConfig == null || currentConfig.preferenceFlag != preferencesLazy.songListFlag()) {
                adapter?.config?.preferenceFlag = preferencesLazy.songListFlag()
                adapter?.notifyDataSetChanged()
            }
            pagingData?.let {
                // Passing the view lifecycle lets the paging data load only while that
                // lifecycle is active. Receiving data hides the empty view and shows the list.
                adapter?.submitData(viewLifecycleOwner.lifecycle, it)
                binding.emptyView.invisible()
                binding.contentList.showView()
            }
        }
        // The progress bar is visible from the start; showEmptyState is the place here that hides
        // it.
        binding.pbLoading.showView()

        // Listens to the load states, ignoring the first emission
        viewLifecycleOwner.lifecycleScope.launch {
            var firstCall = true
            // drop(1) skips the value the flow holds when collection begins, so the collector only
            // receives later load states.
            adapter
                ?.loadStateFlow
                ?.drop(1)
                ?.collect(LoadStateCollector(firstCall, this@AbstractPagedSongListFragment, dividerItemDecoration))
        }
        // Display the error state

        getViewModel().error.observe(viewLifecycleOwner) { error ->
            error?.let {
                // Offline errors show the offline empty view without logging; any other error is
                // logged and shows the error view. Both paths end in showEmptyState.
                if (it is OfflineException) {
                    binding.emptyView.setOffline()
                    showEmptyState()
                } else {
                    Logger.error(error)
                    binding.emptyView.setError()
                    showEmptyState()
                }
            }
        }
        // With no item animator, changes such as the full redraw after a flag change are applied
        // without animation.
        binding.contentList.itemAnimator = null
    }

    /**
     * Loads the songs to display; called when the view is created and on refresh.
     */
    abstract fun loadSongs()

    /**
     * Returns the [SongListViewModel] providing the songs of this list.
     */
    abstract fun getViewModel(): SongListViewModel

    /**
     * The progress bar is set to gone and drops out of the layout, while the list is only made
     * invisible and keeps its space.
     */
    private fun showEmptyState() {
        binding.emptyView.showView()
        binding.pbLoading.gone()
        binding.contentList.invisible()
    }
}
