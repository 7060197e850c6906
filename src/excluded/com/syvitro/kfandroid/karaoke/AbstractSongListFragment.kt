/*
 * Shows a view model's song list in a RecyclerView, with an optional header in front, and sends
 * item taps and swipes to an event bus or to the view model. onViewCreated builds the adapters and
 * swipe handling, starts loading, then watches the view model's loading, songs, refresh and error
 * streams to choose between the progress bar, the empty view and the list. Search text from the
 * query listener is kept in the fragment and passed to the view model. The kept text decides
 * whether an empty result shows a no-results search message. Subclasses supply the view model and
 * the empty-view setup, and may override the reload.
 */
package com.syvitro.kfandroid.karaoke

import android.os.Bundle
import android.view.View
import androidx.core.view.MenuHost
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventBus
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.databinding.FragmentSongListBinding
import com.syvitro.kfandroid.mysongs.FavoriteFragment
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongListViewModel2
import com.syvitro.kfandroid.utils.SortMenuUtils
import com.syvitro.kfandroid.views.AbstractBaseFragment
import fragmentext.addRefreshMenu
import com.syvitro.kfandroid.utils.viewBinding
import kotlinx.coroutines.launch
import listing.SongListSearch
import listing.SongListSorting
import listing.TimeFormat
import logging.Logger
import media.ArtistItem
import media.HistoryItem
import media.MoreItem
import media.PlaylistItem
import media.SongItem
import navigation.KaraokeHolder
import navigation.OpenKaraokeEvent
import org.koin.android.ext.android.inject
import songlist.FilterState
import songlist.HeaderAdapter
import songlist.SetlistHolder
import songlist.SongListAdapter
import swipe.SongSwipeCallback
import theme.getAccentColor
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView

abstract class AbstractSongListFragment :
    AbstractBaseFragment(R.layout.fragment_song_list), SongListSorting, SongListSearch {

    private val eventBus: EventBus by inject()
    private val preferences: PreferencesManager by inject()

    /**
     * The adapters are created in onViewCreated and set back to null in onDestroyView, so each new
     * view gets a fresh set.
     */
    var adapter: SongListAdapter? = null
    var headerAdapter: HeaderAdapter? = null
    var concatAdapter: ConcatAdapter? = null

    private val binding by viewBinding(FragmentSongListBinding::bind)

    /**
     * The adapter shares this object: listSource is set before the list is built, and
     * displayOption is synced from preferences whenever songs arrive.
     */
    open val filterState = FilterState()

    /**
     * Holds the last search text, so the songs observer can tell a search with no matches from a
     * plain empty list.
     */
    private var query = ""

    open val accentColorRes = R.color.brandPrimary

    /**
     * The query is stored before search is called, so it is already current when the search result
     * comes back.
     */
    private val _queryTextListener: (String) -> Unit = { text ->
        query = text
        getViewModel().search(text)
    }

    /**
     * By default this is true only for FavoriteFragment instances; it controls the header and the
     * sort button.
     */
    open fun isFavorite(): Boolean = this is FavoriteFragment

    abstract fun getViewModel(): SongListViewModel2

    /**
     * Clearing the adapters stops them from outliving the view they were attached to.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
        concatAdapter = null
        headerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = layoutInflater

        val state = filterState
        // The list source is prepared before current() is read into the shared filter state.
        getViewModel().listSource.prepare()
        state.listSource = getViewModel().listSource.current()

        adapter = SongListAdapter(
            layoutInflater = inflater,
            preferences,
            state,
            onClick = { item ->
                when (item) {
                    is SongItem -> {
                        eventBus.post(SongInfoRequest(item.karaoke, item.karaoke.id, origin = TimeFormat.of(item)))
                    }

                    is PlaylistItem -> {
                        eventBus.post(OpenKaraokeEvent(KaraokeHolder(item.playlist)))
                    }

                    is ArtistItem -> {
                        // These three item types are posted to the bus as they are; any other item
                        // type is ignored by this when.
                        eventBus.post(item)
                    }

                    is MoreItem -> {
                        eventBus.post(item)
                    }

                    is HistoryItem -> {
                        eventBus.post(item)
                    }
                }
            }
        )

        val swipeCallback = SongSwipeCallback(
            requireContext(),
            adapter!!,
            preferences,
            getViewModel()::addToQueue,
            getViewModel()::toggleOffline
        )
        // The swipe callback gets the adapter that was just created, plus the view model's queue
        // and offline actions.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.contentList)

        concatAdapter = ConcatAdapter()
        // If headerAdapter already exists, calling addAdapter inside this condition adds it and
        // ends the check. Otherwise a new header is created and added. Either way the header comes
        // before the songs, so it sits at position 0.
        if (isFavorite() && (headerAdapter == null || concatAdapter?.addAdapter(headerAdapter!!) == null)) {
            // Header
            headerAdapter = HeaderAdapter(
                inflater,
                accentColorRes,
                null
            )
            concatAdapter?.addAdapter(headerAdapter!!)
        }
        adapter?.let {
            concatAdapter?.addAdapter(it)
        }

        binding.contentList.adapter = concatAdapter
        val layoutManager = LinearLayoutManager(context)
        binding.contentList.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
        binding.contentList.layoutManager = layoutManager

        // Pull-to-refresh is enabled only for FavoriteFragment. It calls loadSongs, which does
        // nothing unless a subclass overrides it.
        binding.swipeRefreshLayout.isEnabled = this is FavoriteFragment
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getAccentColor())
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSongs()
        }

        getViewModel().load()

        // Only the busy state is handled here; when loading finishes, the songs or error observer
        // sets which view is shown.
        getViewModel().isLoading.observe(viewLifecycleOwner) { isBusy ->
            if (isBusy) {
                binding.pbLoading.showView()
                binding.emptyView.hideView()
                binding.contentList.hideView()
            }
        }

        getViewModel().songs.observe(viewLifecycleOwner) { list ->
            adapter?.submitList(list)
            // Every row is rebound when the display-option preference differs from the one the
            // adapter last used.
            if (adapter?.filterState?.displayOption != preferences.displayOption) {
                adapter?.filterState?.displayOption = preferences.displayOption
                adapter?.notifyDataSetChanged()
            }
            headerAdapter?.let {
                it.songCount = list.size
                // The header is at position 0, so its song count is refreshed there.
                it.notifyItemChanged(0)
            }
            when {
                list.isNotEmpty() -> {
                    binding.emptyView.visibility = View.INVISIBLE
                    binding.pbLoading.visibility = View.INVISIBLE
                    binding.contentList.showView()
                }
                // An empty list with a query shows the query text in a no-results message. An
                // empty list with no query falls through to the subclass's empty view.
                query.isNotEmpty() -> {
                    binding.emptyView.setCustomMessage(
                        R.drawable.emoji_search_outline,
                        query,
                        getString(R.string.search_no_result_found)
                    )
                    binding.emptyView.showView()
                    binding.pbLoading.visibility = View.INVISIBLE
                    binding.contentList.visibility = View.INVISIBLE
                }
                else -> {
                    showContentList()
                }
            }

            if (isFavorite()) {
                // The header's view holder is null if it is not laid out yet, and then the sort
                // button setup is skipped. The cast expects the holder at position 0 to be a
                // SetlistHolder.
                binding.contentList.findViewHolderForAdapterPosition(0)?.let { header ->
                    val setlistHolder = header as SetlistHolder
                    SortMenuUtils.setupSortButton(
                        this,
                        requireContext(),
                        setlistHolder.binding.ivSetlistSort,
                        getViewModel(),
                        lifecycleScope,
                        viewLifecycleOwner.lifecycle,
                        false
                    )
                }
            }
        }

        // Mirror the refresh state on the swipe indicator
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            getViewModel().showRefresh.collect {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }

        getViewModel().error.observe(viewLifecycleOwner) {
            // Offline errors get the offline message; all other errors are logged and get the
            // generic error. Both then show the empty view.
            if (it is OfflineException) {
                binding.emptyView.setOffline()
                showContentList()
            } else {
                Logger.error(it)
                binding.emptyView.setError()
                showContentList()
            }
        }

        // Disable item animations
        binding.contentList.itemAnimator = null

        // The refresh menu is added only when the toolbar is visible. Its lambda reads the current
        // refresh flag each time it is called.
        if (isToolbarVisible()) {
            // Menu Item
            addRefreshMenu(requireActivity() as MenuHost, viewLifecycleOwner) {
                getViewModel().showRefresh.value
            }
        }
    }

    /**
     * Despite its name, this shows the empty view and hides the list. setupEmptyView runs after
     * setOffline or setError, so a subclass can still change the empty view.
     */
    private fun showContentList() {
        setupEmptyView()
        binding.emptyView.showView()
        binding.pbLoading.hideView()
        binding.contentList.hideView()
    }

    open fun loadSongs() {
        // Do nothing
    }

    abstract fun setupEmptyView()

    /**
     * The sort type and sort direction are read from the view model's current values each time.
     */
    final override val sortType: SortTypeEnum
        get() = getViewModel().sortType.value

    final override fun getQueryTextListener(): (String) -> Unit = _queryTextListener

    final override val sortDirection: SortDirectionEnum
        get() = getViewModel().sortDirection.value
}
