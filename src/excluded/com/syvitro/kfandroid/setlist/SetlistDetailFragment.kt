/*
 * Shows one setlist's detail screen as a list of header controls followed by setlist items, driven
 * by SetlistDetailViewModel. onViewCreated builds the header and item adapters and combines them
 * on the RecyclerView. It then starts collectors on the view model's flows, and flowWithLifecycle
 * runs each only while the view lifecycle is at least STARTED. The flows drive the back
 * navigation, the header, the item list and the activity title, and the item adapter field is
 * shared with currentPosition.
 */
package com.syvitro.kfandroid.setlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.list.BaseListItemFragment
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistDetailViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppNavigator
import unnamed.AppSettings
import unnamed.CombinedAdapter
import unnamed.ImageOptions
import unnamed.ListSpacing
import unnamed.SetlistHeaderAdapter
import unnamed.SwitchingCollector
import unnamed.UISetlistItemAdapter
import unnamed.autoCleared
import extensions.dp

class SetlistDetailFragment : BaseListItemFragment() {
    val args by lazy { requireArguments() }
    /**
     * args is read lazily, so requireArguments first runs when the view model is resolved, and it
     * throws if the fragment has no arguments.
     */
    val viewModel: SetlistDetailViewModel by viewModel(parameters = { parametersOf(args) })
    val preferences: AppSettings by inject()
    val navigator: AppNavigator by inject()
    var adapter: UISetlistItemAdapter? by autoCleared()
    private val itemSpacing = ListSpacing(8.dp, 16.dp)

    /**
     * Null while no item adapter is set.
     */
    override val currentPosition get() = adapter?.position
    override val itemDecoration: ListSpacing get() = itemSpacing
    override val isAnimationEnabled get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves the screen once the setlist is gone
        lifecycleScope.launch {
            viewModel.sourceFlow.filter { it == null }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { requireActivity().onBackPressed() }
        }

        val headerAdapter = SetlistHeaderAdapter({ viewModel.playAll() }, { viewModel.shuffle() })
        // The uiState collector reaches this adapter through the nullable field, so any list
        // emitted while the field is null is dropped.
        adapter = UISetlistItemAdapter(
            ImageOptions(preferences.shouldShowPremiumSongs, viewModel.premiumChecker.isPremium()),
            preferences.imageUrlSchema,
            { item -> viewModel.play(item) },
            { item -> viewModel.showOptions(item) }
        )

        // The header adapter comes before the item adapter in the array.
        binding.recyclerView.adapter = CombinedAdapter(arrayOf(headerAdapter, adapter))

        lifecycleScope.launch {
            launch {
                viewModel.setlistDetailFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(SwitchingCollector(this, headerAdapter, this@SetlistDetailFragment))
            }
            launch { viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { adapter?.submitList(it) } }
        }

        // Each emitted title replaces the activity title.
        lifecycleScope.launch { viewModel.titleFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { requireActivity().title = it } }
    }

    companion object
}
