/*
 * Shows a list of media items from a favorites view model. When the view is created, it builds the
 * adapter over a sorted, filtered source and attaches it to the base class's recycler view. It
 * then observes loading, items and errors before asking the view model to load. Clicks navigate to
 * the item and long clicks launch it. The empty view and the list are swapped so that only one is
 * shown per result, and the adapter's selected position feeds the base class's focus restoring.
 */
package com.syvitro.kfandroid.media

import android.os.Bundle
import android.view.View
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.commons_ui.utils.lifecycleDependantVariable
import extensions.setVisible
import com.syvitro.kfandroid.core.utils.showView
import com.syvitro.kfandroid.core.preferences.Preferences
import com.syvitro.kfandroid.presentation.viewmodels.songs.FavoritesViewModel
import launcher.Launcher
import navigation.Navigator
import org.koin.android.ext.android.inject
import source.CombinedSource

abstract class MediaListFragment : BaseMediaListFragment() {

    private val navigator by inject<Navigator>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val preferences by inject<Preferences>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    abstract fun showEmptyState()

    var adapter: UIMediaAdapter
            by lifecycleDependantVariable()
        private set

    private val focusOnLoad = true

    open fun isFocusOnLoad(): Boolean = focusOnLoad

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is assigned before the observers below, because the items observer reads its
        // item count.
        adapter = UIMediaAdapter(
            CombinedSource(
                sortOrder = (preferences.sortOrder()),
                filter = getFavoritesViewModel().filter(),
            ),
            initialSortingDirection = preferences.sortDirection(),
            onClick = {
                navigator.navigate(it)
            },
            onLongClick = { otherSetlistItem ->
                Launcher.launch(requireContext(), otherSetlistItem)
            },
        )
        binding.rvContent.adapter = adapter
        // Observe the view model's loading state, items and errors
        getFavoritesViewModel().isLoading.observe(viewLifecycleOwner) {
            binding.pbLoading.setVisible(it)
        }

        getFavoritesViewModel().items.observe(viewLifecycleOwner) { items: List<Any>? ->
            if (items != null) {
                // An empty list does not call submitList, so the adapter keeps its previous items
                // and only the empty view is shown.
                if (items.isEmpty()) {
                    showEmptyState()
                    binding.emptyView.showView()
                    binding.rvContent.hideView()
                } else {
                    binding.rvContent.showView()
                    binding.emptyView.hideView()
                    when {
                        // This is checked before submitList, so the layout animation and focus
                        // request run only while the adapter holds nothing, such as on the first
                        // non-empty result, and not on later updates.
                        adapter.itemCount == 0 -> {
                            binding.rvContent.scheduleLayoutAnimation()
                            if (isFocusOnLoad()) binding.rvContent.requestFocus()
                        }
                    }
                    adapter.differ.submitList(items, null)
                }
            }
        }
        getFavoritesViewModel().error.observe(viewLifecycleOwner) { exception: Throwable? ->
            if (exception != null) {
                binding.emptyView.setError(exception)
                binding.emptyView.showView()
                binding.rvContent.hideView()
            }
        }
        // This is called after all three observers are registered, so the first results are
        // handled by them.
        getFavoritesViewModel().load()
    }

    abstract fun getFavoritesViewModel(): FavoritesViewModel

    final override fun getSelectedPosition(): Int? = adapter.selectedPosition
}
