/*
 * Shows the user's setlists below a header of cards. It also keeps an empty-state view, a refresh
 * spinner and the swipe gesture in step with SongsViewModel. onViewCreated gives the header cards
 * one click listener class, keyed by an index, and builds the adapter, whose item clicks open a
 * setlist. It then observes the view model's setlists and isRefreshing values for the life of the
 * view. The observers and the app bar listener reach back into the fragment's public binding.
 * Pull-to-refresh is enabled only while the app bar is fully expanded, and only when the cache is
 * absent.
 */
package com.syvitro.kfandroid.mysongs

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import navigation.SetlistDirections
import refresh.RefreshHandler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.AnalyticsTracker
import com.syvitro.kfandroid.databinding.FragmentMysongsBinding
import com.syvitro.kfandroid.domain.entities.mysongs.Setlist
import com.syvitro.kfandroid.presentation.model.UISetlist
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongsViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import adapters.SetlistsAdapter
import com.syvitro.kfandroid.core.utils.hideView
import extensions.safeNavigate
import com.syvitro.kfandroid.core.utils.showView
import com.syvitro.kfandroid.utils.viewBinding
import repository.SongRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.ThemeUtils

/**
 * A vertical offset of 0 means the app bar is fully expanded, which enables swipe refresh. Any
 * other offset, for example -40 while collapsing, disables it.
 */
private class AppBarOffsetListener(private val fragment: MySongsFragment) : OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        fragment.binding.swipeRefresh.isEnabled = (verticalOffset == 0)
    }
}

/**
 * Only the list in the pair's first element is used; the second element is ignored.
 */
private class SetlistsObserver(private val fragment: MySongsFragment, private val adapter: SetlistsAdapter) :
        Observer<Pair<List<UISetlist>, *>> {
    override fun onChanged(setlistsPair: Pair<List<UISetlist>, *>) {
        // An empty list shows the empty-state view and hides the RecyclerView, and a non-empty
        // list does the reverse.
        if (setlistsPair.first.isEmpty()) {
            fragment.binding.emptyScv.showView()
            fragment.binding.mysongsContent.hideView()
        } else {
            fragment.binding.emptyScv.hideView()
            fragment.binding.mysongsContent.showView()
        }
        // Runs for empty lists too, so the adapter is cleared rather than left showing old rows.
        adapter.submitList(setlistsPair.first)
    }
}

private class IsRefreshingObserver(private val fragment: MySongsFragment) : Observer<Boolean> {
    override fun onChanged(isRefreshing: Boolean) {
        fragment.binding.swipeRefresh.isRefreshing = isRefreshing
    }
}

// Handles the playlist header cards; headerItem tells which card was clicked
private class HeaderClickListener(private val fragment: MySongsFragment, private val headerItem: Int) : OnClickListener {
    override fun onClick(v: View) {
        // Indices 0 to 2 pick a fixed setlist, and the shared navigate at the end opens it; index
        // 1, for example, opens offlineSetlist by its id and name. Indices 3 and 4 navigate to
        // their own screens and return early. Any other index does nothing.
        val setlist = when (headerItem) {
            0 -> Setlist.favoriteSetlist
            1 -> Setlist.offlineSetlist
            2 -> Setlist.historySetlist
            3 -> {
                fragment.findNavController().navigate(SetlistDirections.actionMysongsFragmentToPracticeFragment())
                return
            }
            4 -> {
                // Setlist.noSetlist is passed as the argument to the save-setlist screen.
                fragment.findNavController().navigate(SetlistDirections.actionSetlistsFragmentToSaveSetlistFragment(Setlist.noSetlist))
                return
            }
            else -> return
        }
        fragment.findNavController().navigate(
                SetlistDirections.actionMysongsFragmentToSetlistFragment(setlist.setlistId, setlist.setlistName))
    }
}

class MySongsFragment : AbstractBaseFragment(R.layout.fragment_mysongs) {
    /**
     * Public so the listener and observer classes above can reach the fragment's views.
     */
    val binding: FragmentMysongsBinding by viewBinding(FragmentMysongsBinding::bind)
    private val dependency by inject<SongRepository>()
    private val analytics by inject<AnalyticsTracker>()
    override val showsToolbar = true

    /**
     * Public so SearchQueryHandler can call search on it.
     */
    val viewModel: SongsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These indices must stay in step with the branches in HeaderClickListener.onClick; a
        // mismatch opens the wrong screen or does nothing.
        binding.playlistHeader.cdvFavorites.setOnClickListener(HeaderClickListener(this, 0))
        binding.playlistHeader.cdvOffline.setOnClickListener(HeaderClickListener(this, 1))
        binding.playlistHeader.cdvHistory.setOnClickListener(HeaderClickListener(this, 2))
        binding.playlistHeader.cdvVocalMatch.setOnClickListener(HeaderClickListener(this, 3))
        binding.playlistHeader.imvAddSetlist.setOnClickListener(HeaderClickListener(this, 4))

        // Create an adapter upon the setlists to display
        val adapter = SetlistsAdapter(layoutInflater, true) { setlist ->
            findNavController().safeNavigate(SetlistDirections.actionMysongsFragmentToSetlistFragment(setlist.setlistId, setlist.setlistName))
        }
        binding.mysongsContent.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.mysongsContent.adapter = adapter
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and stop touching the binding.
        viewModel.setlists.observe(viewLifecycleOwner, SetlistsObserver(this, adapter))
        viewModel.isRefreshing.observe(viewLifecycleOwner, IsRefreshingObserver(this))

        // Swipe to refresh follows the app bar offset, unless the cache is present
        if (!viewModel.cache.isPresent) {
            binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        } else {
            binding.swipeRefresh.isEnabled = false
        }
        // The refresh handler and theme colour are set in both cases, even when swiping is
        // disabled.
        binding.swipeRefresh.setOnRefreshListener(RefreshHandler(this))
        binding.swipeRefresh.setColorSchemeColors(ThemeUtils.primaryColor(requireContext()))
    }
}
