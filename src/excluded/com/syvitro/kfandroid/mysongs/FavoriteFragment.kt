/*
 * Shows the signed-in user's favorite songs in the shared song-list screen and handles offline
 * sync for them. Two flows from the view model drive it: the song flow fills the adapter and
 * toggles the empty view, and the count flow titles the header and updates pendingCount. The
 * header adapter is assigned before the base onCreateView runs. A menu provider handles the
 * download item, turning offline sync on directly or asking for confirmation before turning it
 * off. Anonymous users get a sign-in prompt in place of the empty-list message.
 */
package com.syvitro.kfandroid.mysongs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.karaoke.AbstractSongListFragment
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongsViewModel
import com.syvitro.kfandroid.settings.offline.OfflineUtils
import com.syvitro.kfandroid.views.DialogBuilder
import ie.OfflineSyncAction
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import wf.HeaderAdapter

class FavoriteFragment : AbstractSongListFragment() {

    companion object {
        const val INITIAL_COUNT = 0
    }

    private val songsViewModel: SongsViewModel by viewModel()
    override val viewModel: SongsViewModel
        get() = songsViewModel
    override val toolbarVisible = true

    /**
     * Holds the latest value from songCount() and stays 0 until the first emission; the unsync
     * dialog reads it for both the size and the song count.
     */
    private var pendingCount = INITIAL_COUNT

    override fun getAccentColorRes() = R.color.featureFavorite

    override fun onSwipeToRefresh() {
        // Each emission from refreshing() stops the spinner; the observer is bound to
        // viewLifecycleOwner, so it is dropped when the view is destroyed.
        viewModel.refreshing().observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun setEmptyView() {
        val isAnonymous = viewModel.userState.isAnonymous()

        // Anonymous users also have swipe-to-refresh disabled, and the empty view's button
        // navigates through the global login action.
        if (isAnonymous) {
            binding.swipeRefresh.isEnabled = false
            binding.emptyView.setCustomMessage(
                2131230901,
                getString(R.string.kfm_anonymous_favorites_title),
                getString(R.string.kfm_anonymous_favorites_desc)
            )
            binding.emptyView.setButton(getString(R.string.apps_signin_signup)) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_LoginActivity))
            }
        } else {
            binding.emptyView.setCustomMessage(
                2131230901,
                getString(R.string.kfm_favorite_list_empty_title),
                getString(R.string.kfm_favorite_list_empty_desc)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The header takes the favorites accent color, and its click callback does nothing.
        headerAdapter = HeaderAdapter(inflater, R.color.featureFavorite) { }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when the view is started again.
        lifecycleScope.launch {
            viewModel.songs
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // setEmptyView runs only for non-null data, but setData always receives it,
                    // and visibility follows itemCount afterwards, so the empty view shows
                    // whenever the adapter ends up with no items.
                    if (it.data != null) {
                        list = it.data as List<SongData>
                        setEmptyView()
                    }
                    adapter.setData(it.data)
                    binding.emptyView.visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    binding.emptyView.requestLayout()
                }
        }
        lifecycleScope.launch {
            viewModel.songCount()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // For example, an emission of 12 titles the header with 12 and makes a later
                    // unsync dialog report 12 songs.
                    pendingCount = it
                    headerAdapter.title = getString(R.string.kfm_profile_favorites, it)
                }
        }

        // Handle the menu
        requireActivity().addMenuProvider(object : MenuProvider {
            // No items are added here; with viewLifecycleOwner and RESUMED, the provider responds
            // only while the view is resumed and is removed with the view.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.download) {
                    // Not yet synced and no OfflineSyncAction pending turns sync on directly;
                    // already synced, or a sync action pending, opens a dialog instead.
                    val willSync = viewModel.offlineState.syncStatus.isSynced().not()
                    if (willSync && viewModel.offlineState.pendingAction !is OfflineSyncAction) {
                        viewModel.setOfflineSync(willSync)
                    } else {
                        val dialogBuilder = DialogBuilder(requireContext())
                        dialogBuilder.title(R.string.warning_unsync_top_title)
                        dialogBuilder.isCancelable = false
                        dialogBuilder.message = resources.getString(
                            R.string.warning_unsync_top_desc,
                            OfflineUtils.formatSize(pendingCount * 5L, resources),
                            pendingCount
                        )
                        // Only confirming the non-cancelable dialog turns sync off; cancel changes
                        // nothing.
                        dialogBuilder.positive(R.string.apps_confirm) {
                            viewModel.setOfflineSync(false)
                        }
                        dialogBuilder.negative(R.string.apps_cancel, null)
                        dialogBuilder.build().show(childFragmentManager, null)
                    }
                    // True consumes the download item; every other item returns false so other
                    // handlers can take it.
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
