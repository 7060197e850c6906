/*
 * Shows a grid of playlists for the id in the navigation arguments, loaded through a view model,
 * and switches between a progress indicator, an empty view and the grid. onViewCreated builds the
 * adapter, sets the column count from a resource, wires retry, observes loading and state, then
 * starts the load. A configuration change re-reads the column count and replaces the grid's layout
 * manager.
 */
package com.syvitro.kfandroid.playlist

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.syvitro.kfandroid.utils.viewBinding
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.presentation.viewmodels.playlist.PlaylistViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import directions.PlaylistDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playlistgrid.PlaylistsAdapter
import playlistgrid.ScrollingBannerContent
import viewext.hideView
import viewext.navigateTo
import viewext.showView
import viewstate.PlaylistsEmpty
import viewstate.PlaylistsLoaded

class PlaylistsFragment : AbstractBaseFragment(R.layout.fragment_playlist) {

    private val preferences by inject<PreferencesManager>()
    private val binding by viewBinding(PlaylistsFragmentBinder)
    private lateinit var adapter: PlaylistsAdapter
    private val navArgs: ScrollingBannerContent by navArgs()
    /**
     * The view model is created with navArgs.id as its parameter, so it is tied to the playlist id
     * this fragment was opened with.
     */
    private val viewModel: PlaylistViewModel by viewModel {
        parametersOf(navArgs.id)
    }
    /**
     * Read lazily from the navigation arguments on first access.
     */
    override val isSettingsMenuVisible: Boolean by lazy {
        navArgs.withSettings
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The column count is a resource, so it is read again here and a new layout manager is
        // installed to apply it.
        val numCols = resources.getInteger(R.integer.playlist_columns)
        binding.contentGrid.layoutManager = GridLayoutManager(context, numCols)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlaylistsAdapter(preferences, layoutInflater) {
            // A clicked item becomes a navigation action built from the item and its value. The
            // host activity must be a MainActivity, or the cast throws.
            val action = PlaylistDirections(it, it.value)
            (requireActivity() as MainActivity).findNavController(R.id.container).navigateTo(action)
        }
        binding.contentGrid.adapter = adapter
        val numCols = resources.getInteger(R.integer.playlist_columns)
        binding.contentGrid.layoutManager = GridLayoutManager(context, numCols)
        // The empty view starts in its offline mode, and tapping it asks the view model to retry.
        binding.emptyView.setOffline()
        binding.emptyView.setOnClickListener {
            viewModel.retry()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Only the true case is handled. The progress indicator is hidden again by the state
            // branches below, not by a false value.
            if (it) {
                binding.pbLoading.showView()
                binding.emptyView.hideView()
                binding.contentGrid.hideView()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is PlaylistsLoaded -> {
                    // The whole list is replaced and fully rebound, with no per-item diffing.
                    adapter.items = it.playlists
                    adapter.notifyDataSetChanged()
                    binding.emptyView.hideView()
                    binding.pbLoading.hideView()
                    binding.contentGrid.showView()
                }
                is PlaylistsEmpty -> {
                    binding.emptyView.showView()
                    binding.pbLoading.hideView()
                    binding.contentGrid.hideView()
                }
                else -> {}
            }
        }
        // The load is requested after both observers are registered.
        viewModel.load()
    }
}
