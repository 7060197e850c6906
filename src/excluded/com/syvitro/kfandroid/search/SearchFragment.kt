package com.syvitro.kfandroid.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.SearchOrbView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.utils.LifecycleCoroutineObserver
import com.syvitro.kfandroid.data.model.search.Suggestion
import com.syvitro.kfandroid.presentation.model.UISuggestion
import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppSettings
import unnamed.CoroutineLauncher
import unnamed.EmptySearchViewBinding
import unnamed.FragmentFlowCollector
import unnamed.ItemClickListener
import unnamed.ItemDiffCallback
import unnamed.ItemPresenter
import unnamed.LifecycleScope
import unnamed.LoadingViewBinding
import unnamed.PermissionHelper
import unnamed.PlaylistPresenter
import unnamed.SearchResults
import unnamed.SortArtistPresenter
import unnamed.SuccessState
import unnamed.SuggestionPresenter
import unnamed.TraceUtils
import unnamed.ViewFinder
import unnamed.ViewUtils
import unnamed.autoCleared

class SearchFragment : KFSearchSupportFragment() {
    private val appSettings: AppSettings by inject()

    private val userSession: AppSettings by inject()

    private val queueManager: QueueManager by inject()

    private lateinit var mRowsAdapter: ArrayObjectAdapter

    private val searchViewModel: SearchViewModel by viewModel()

    private var loadingBinding: LoadingViewBinding? by autoCleared()
    private var emptySearchBinding: EmptySearchViewBinding? by autoCleared()
    private var searchFrame: BrowseFrameLayout? by autoCleared()
    private var resultsFrame: FrameLayout? by autoCleared()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LifecycleCoroutineObserver(getLifecycle())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mRowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // Register this fragment as the search result provider
        if (mAttachedFragment != this) {
            mAttachedFragment = this
            mHandler.removeCallbacks(mRowsUpdater)
            mHandler.post(mRowsUpdater)
        }
        val itemClickListener = ItemClickListener(27, this)
        // The listener is a new instance on every call, so this identity check always passes and
        // the listener is set each time onCreate runs.
        if (itemClickListener !== mOnItemViewClickedListener) {
            mOnItemViewClickedListener = itemClickListener
            mRowsFragment?.setOnItemViewClickedListener(itemClickListener)
        }
        // A result other than 0 (PERMISSION_GRANTED) means audio recording is not yet granted; the
        // request uses code 123, which a results handler must match.
        val shouldRequestPermission =
            (PermissionHelper.checkSelfPermission(
                requireContext(),
                "android.permission.RECORD_AUDIO"
            ) != 0)
        val permissions = arrayOf("android.permission.RECORD_AUDIO")
        if (shouldRequestPermission) {
            PermissionHelper.requestPermissions(requireActivity(), permissions, 123)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val uiFragment = super.onCreateView(layoutInflater, viewGroup, bundle)
        uiFragment.setBackgroundResource(R.drawable.background_gradient)
        return uiFragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The speech orb is hidden when the speech setting is off; the view lookup may return
        // null, so the check avoids a crash on layouts without the orb.
        if (!getResources().getBoolean(R.bool.search_speech_enabled)) {
            val speechOrbView: View? = view.findViewById(androidx.leanback.R.id.lb_search_bar_speech_orb)
            if (speechOrbView != null) {
                speechOrbView.setVisibility(8)
            }
        }
        val context: Context = requireContext()
        val settings: AppSettings = userSession
        val queueManager2: QueueManager = queueManager
        val presenter = ItemPresenter(
            context,
            settings,
            queueManager2,
            searchViewModel.session.isLoggedIn()
        )
        val mSongsAdapter = ArrayObjectAdapter(presenter)
        val mQuizAdapter = ArrayObjectAdapter(
            ItemPresenter(
                requireContext(),
                userSession,
                queueManager,
                searchViewModel.session.isLoggedIn()
            )
        )
        // The view returned by the superclass is assumed to be a BrowseFrameLayout; any other root
        // type makes this cast throw.
        searchFrame = view as BrowseFrameLayout
        resultsFrame = view.findViewById<FrameLayout>(R.id.lb_results_frame)
        loadingBinding = LoadingViewBinding.inflate(getLayoutInflater(), searchFrame, false)
        // Bind the empty-search layout by hand, failing on a missing child view
        val inflate: View = getLayoutInflater().inflate(R.layout.empty_search_view, searchFrame, false)
        // missingId tracks which child is being looked up, so the exception at the end names the
        // first required view that was not found.
        var missingId = R.id.no_result_subtitle
        val noResultSubtitle: TextView? = ViewFinder.findChildViewById(R.id.no_result_subtitle, inflate) as TextView?
        if (noResultSubtitle != null) {
            missingId = R.id.no_result_title
            val textView: TextView? = ViewFinder.findChildViewById(R.id.no_result_title, inflate) as TextView?
            if (textView != null) {
                val linearLayout: LinearLayout = inflate as LinearLayout
                emptySearchBinding = EmptySearchViewBinding(linearLayout, noResultSubtitle)
                // Both overlays are inserted at index 0, behind the existing children, and start
                // hidden; the collector below toggles them.
                searchFrame?.let { ViewUtils.addChildView(it, loadingBinding?.rootView, 0) }
                searchFrame?.let { ViewUtils.addChildView(it, emptySearchBinding?.rootView, 0) }
                loadingBinding?.rootView?.setVisibility(8)
                emptySearchBinding?.rootView?.setVisibility(8)
                val findViewById: View? = searchFrame?.findViewById(R.id.lb_search_bar_items)
                if (findViewById != null) {
                    findViewById.setBackground(findViewById.getContext().getDrawable(R.drawable.background_search))
                }
                val drawable: Drawable? = requireContext().getDrawable(R.drawable.ic_search_left)
                mBadgeDrawable = drawable
                mSearchBar?.setBadgeDrawable(drawable)
                val primaryColor: Int = TraceUtils.getPrimaryColor(requireContext())
                val primaryColor2: Int = TraceUtils.getPrimaryColor(requireContext())
                val color: Int = requireContext().getColor(R.color.neutral01)
                val colors =
                    SearchOrbView.Colors(primaryColor, primaryColor2, color)
                mSearchBar?.setSearchAffordanceColorsInListening(colors)
                val songsRow = ListRow(HeaderItem(getString(R.string.kfm_songs)), mSongsAdapter)
                val mBattleAdapter = ArrayObjectAdapter(
                    ItemPresenter(
                        requireContext(),
                        userSession,
                        queueManager,
                        searchViewModel.session.isLoggedIn()
                    )
                )
                val battleRow = ListRow(HeaderItem(getString(R.string.kfm_battle)), mBattleAdapter)
                val quizRow = ListRow(HeaderItem(getString(R.string.kfm_quiz)), mQuizAdapter)
                val playlistAdapter =
                    ArrayObjectAdapter(PlaylistPresenter(requireContext(), userSession.getUserId(), false))
                val playlistRow = ListRow(HeaderItem(getString(R.string.apps_playlist)), playlistAdapter)
                val sortArtistAdapter =
                    ArrayObjectAdapter(SortArtistPresenter(requireContext()))
                val sortArtistRow =
                    ListRow(HeaderItem(getString(R.string.apps_sort_artist)), sortArtistAdapter)
                val suggestionAdapter =
                    ArrayObjectAdapter(SuggestionPresenter(requireContext()))
                val suggestionRow: ListRow =
                    ListRow(HeaderItem(getString(R.string.apps_suggestion)), suggestionAdapter)
                CoroutineLauncher.launch(lifecycleScope, null, null, {
                    searchViewModel.searchResults
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collectLatest { pair ->
                            val state = pair?.second
                            if (state is SuccessState) {
                                val results = state.data as SearchResults
                                // The empty view is shown only when every category but quizzes is
                                // empty and a query was typed; with an empty or null query the
                                // code falls through and refreshes the adapters instead, so
                                // clearing the search box does not show a "no result" message.
                                if (results.songs.isEmpty() && results.artists.isEmpty() &&
                                    results.playlists.isEmpty() && results.suggestions.isEmpty() &&
                                    results.battles.isEmpty()
                                ) {
                                    val query: CharSequence? = searchViewModel.query.value
                                    if (!query.isNullOrEmpty()) {
                                        resultsFrame?.setVisibility(8)
                                        // The subtitle shows the query text that produced no
                                        // results.
                                        emptySearchBinding?.noResultSubtitle?.setText(searchViewModel.query.value)
                                        emptySearchBinding?.rootView?.setVisibility(0)
                                        loadingBinding?.rootView?.setVisibility(8)
                                        // Returning here leaves the adapters holding the previous
                                        // results, hidden behind the empty view until a later
                                        // non-empty result arrives.
                                        return@collectLatest
                                    }
                                }
                                // Every adapter is updated before the rows are attached, so a row
                                // added below already shows its items; a category that came back
                                // empty keeps its row but shows no items until the rows are
                                // cleared.
                                mSongsAdapter.setItems(results.songs, ItemDiffCallback(3))
                                mBattleAdapter.setItems(results.battles, ItemDiffCallback(3))
                                mQuizAdapter.setItems(results.quizzes, ItemDiffCallback(3))
                                sortArtistAdapter.setItems(results.artists, ItemDiffCallback(1))
                                playlistAdapter.setItems(results.playlists.map { it.playlist }, ItemDiffCallback(0))
                                suggestionAdapter.setItems(results.suggestions, ItemDiffCallback(5))
                                // The first value of the pair asks for the rows to be rebuilt
                                if (pair?.first == true) {
                                    mRowsAdapter.clear()
                                }
                                addRowIfMissing(songsRow)
                                addRowIfMissing(battleRow)
                                addRowIfMissing(quizRow)
                                addRowIfMissing(sortArtistRow)
                                addRowIfMissing(playlistRow)
                                addRowIfMissing(suggestionRow)
                                resultsFrame?.setVisibility(0)
                                emptySearchBinding?.rootView?.setVisibility(8)
                                loadingBinding?.rootView?.setVisibility(8)
                            }
                        }
                }, 3)
                CoroutineLauncher.launch(LifecycleScope.of(this), null, null, {
                    searchViewModel.events
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect(FragmentFlowCollector(2, this@SearchFragment))
                }, 3)
                return
            }
        }
        // Reached only when a required child of the empty-search layout is missing; the message
        // carries the resource name of that view.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(missingId)))
    }

    private fun addRowIfMissing(listRow: ListRow) {
        // A row joins the adapter only once it holds items and is not already present, so empty
        // categories stay hidden and a repeated emission never adds the same row twice; ListRow
        // equality is by identity, so this relies on the rows being built once per view.
        if (listRow.getAdapter().size() > 0 && mRowsAdapter.indexOf(listRow) < 0) {
            mRowsAdapter.add(listRow)
        }
    }

    companion object {
        /**
         * Replaces the suggestion with the given id by a copy carrying the new vote state; a null
         * adapter or no match leaves the adapter unchanged, and only the first match is updated.
         */
        fun updateSuggestion(objectAdapter: ArrayObjectAdapter?, id: Int, isVoted: Boolean) {
            objectAdapter ?: return
            val size: Int = objectAdapter.size()
            val index: Int =
                (0 until size).map { objectAdapter.get(it) }
                    .indexOfFirst { it is UISuggestion && it.suggestion.id == id }
            // The size is checked again in case the adapter shrank between the scan and this
            // lookup.
            if (index == -1 || index >= objectAdapter.size()) return
            val item = objectAdapter.get(index) as UISuggestion
            objectAdapter.replace(index, UISuggestion(Suggestion.withHasVoted(item.suggestion, isVoted)))
        }
    }
}
