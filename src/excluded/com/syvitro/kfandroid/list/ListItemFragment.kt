/*
 * Builds a list screen on top of the base fragment. When the view is created, it makes a list
 * adapter whose image options come from settings and network state, and it puts an optional
 * leading adapter ahead of it. While resumed, it collects the view model's enabled flag, results
 * and scroll position. Only after all of this does it start the view model's main job.
 */
package com.syvitro.kfandroid.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.syvitro.kfandroid.list.adapter.UIListItemAdapter
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.ImageOptions
import unnamed.adapterDelegate
import unnamed.fragmentScope

abstract class ListItemFragment : BaseListItemFragment() {

    val settings: AppSettings by lazy { settings() }
    private val sharedViewModel: CommunityViewModel by lazy {
        viewModelFactory().create()
    }
    var adapter: UIListItemAdapter? by adapterDelegate()
        private set
    /**
     * This is null until onViewCreated assigns the adapter, so the base class then falls back to
     * its saved position.
     */
    final override fun getCurrentPosition() = adapter?.currentPosition
    open val enabled = true
    open fun getLeadingAdapter(): ConcatAdapter? = null

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageOptions = ImageOptions(
            showPremium = settings.shouldShowPremiumSongs,
            withDownloadedIcons = viewModel.network.isConnected
        )
        adapter = UIListItemAdapter(
            imageOptions,
            { viewModel.onSearchItemSelected(it) },
            { viewModel.onResultsBind(it) },
            settings.imageUrlSchema,
            false
        )
        // With a leading adapter, its items come first in one ConcatAdapter. Otherwise the list
        // adapter is used alone.
        binding.rvContent.adapter = getLeadingAdapter()?.let {
            ConcatAdapter(it, adapter)
        } ?: adapter
        fragmentScope.launch {
            // combine waits until both flows have emitted once, then pairs the latest value of
            // each, so a change to either one resubmits the list.
            viewModel.enabled.combine(viewModel.results) { enabled, results ->
                enabled to results
            }.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.RESUMED
            ).collect { (enabled, results) ->
                binding.rvContent.isEnabled = enabled
                adapter?.submitList(results)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollPosition
                .distinctUntilChanged()
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.RESUMED
                ).collect {
                    // A negative position means there is nothing to scroll to. For example, -1 is
                    // skipped.
                    if (it >= 0) {
                        binding.rvContent.scrollToPosition(it)
                    }
                }
        }
        viewModel.launchMainJob()
    }

    abstract val viewModel: CommunityViewModel
}
