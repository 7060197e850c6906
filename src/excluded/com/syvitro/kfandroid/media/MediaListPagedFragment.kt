/*
 * Wires a paged song list into its screen. onViewCreated builds a UIMediaItemPagedAdapter from the
 * stored preferences and the view model's language flag, then turns on the loading spinner. It
 * registers three watchers: song data goes into the adapter, adapter load states hide the spinner,
 * and errors swap the list for the empty view. viewModel.load() runs last, after every watcher is
 * registered against the view lifecycle.
 */
package com.syvitro.kfandroid.media

import actions.SongActionHandler
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.syvitro.kfandroid.commons_ui.utils.lifecycleDependantVariable
import com.syvitro.kfandroid.commons_ui.utils.makeInvisible
import com.syvitro.kfandroid.commons_ui.utils.makeVisible
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.AbstractPagedSongListViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import menu.showItemMenu
import org.koin.android.ext.android.inject
import songlist.SongListConfig

/**
 * Base class for paged songs lists
 */
abstract class MediaListPagedFragment : BaseMediaListFragment() {
    private val songActionHandler: SongActionHandler by inject()

    private val preferences: PreferencesManager by inject()

    abstract val viewModel: AbstractPagedSongListViewModel

    /**
     * A new adapter is built in each onViewCreated, so it is only valid while a view exists.
     */
    private var adapter: UIMediaItemPagedAdapter by lifecycleDependantVariable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = UIMediaItemPagedAdapter(
            songListConfig = SongListConfig(preferences.songListMode, viewModel.isFrench),
            origin = preferences.origin,
            onItemClick = { songActionHandler.onItemClick(it) },
            onItemMenuClick = { showItemMenu(requireContext(), it) }
        )
        binding.rvContent.adapter = adapter

        // begin showing loading animation
        binding.pbLoading.makeVisible()

        // observer for data
        viewModel.songData.observe(viewLifecycleOwner, {
            it?.let {
                binding.rvContent.makeVisible()
                binding.emptyView.makeInvisible()

                // An item count of zero means this is the first data going into an empty list. So
                // the layout animation and focus request happen once, not on every later page
                // update.
                if (adapter.itemCount == 0) {
                    binding.rvContent.scheduleLayoutAnimation()
                    binding.rvContent.requestFocus()
                }
                // Passing the view lifecycle lets the paging library stop collecting this
                // PagingData when that lifecycle ends.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        })

        // add an Adapter listener that hides loading animation when load complete
        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) skips the first load state the flow emits. Without it, a state seen before
            // the refresh starts could hide the spinner too early.
            adapter.loadStateFlow.drop(1).collect {
                // Only the refresh state matters. Both NotLoading and Error end the spinner, while
                // append or prepend loads never touch it.
                if (it.refresh !is LoadState.Loading) {
                    binding.pbLoading.makeInvisible()
                }
            }
        }
        // observer for errors
        viewModel.errors.observe(viewLifecycleOwner, {
            it?.let {
                // An error hides both the list and the spinner, whatever data was shown before.
                binding.emptyView.showError(it)
                binding.emptyView.makeVisible()
                binding.pbLoading.makeInvisible()
                binding.rvContent.makeInvisible()
            }
        })

        viewModel.load()
    }

    /**
     * This is null until the adapter's saveScrollPosition has been called with a position.
     */
    override val selectedPosition: Int? get() = adapter.scrollPosition
}
