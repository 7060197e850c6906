/*
 * A leanback search screen: typed or spoken text goes into the view model's suggestion flow, and
 * results come back through its main state flow, filling up to six category rows held in
 * mRowsAdapter. onViewCreated builds those rows along with a loading view and an empty-result
 * view. It then starts two collectors tied to the view lifecycle, one for results and one for
 * ShowMessage events shown as toasts. A click opens an info dialog, posts to the event bus, or
 * toggles a suggestion vote, which is sent to the view model and mirrored in the row at once.
 * isSearchRunning and searchQueued let a voice search asked for while paused start on resume.
 */
package com.syvitro.kfandroid.search

import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Row
import androidx.leanback.widget.SearchBar
import androidx.leanback.widget.SearchOrbView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.databinding.EmptySearchViewBinding
import com.syvitro.kfandroid.databinding.LoadingBinding
import com.syvitro.kfandroid.presentation.model.UIArtist
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.model.UISuggestion
import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel
import com.syvitro.kfandroid.ui.KFDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toasts.KFToast
import uievents.UiArtist
import uievents.UiRestricted
import unnamed.AppSettings
import unnamed.ErrorMessage
import unnamed.CatalogCardPresenterSelector
import unnamed.KindDiffCallback
import unnamed.Messages
import unnamed.SearchCardPresenter
import unnamed.SearchResults
import unnamed.ShowMessage
import unnamed.autoCleared
import com.syvitro.kfandroid.data.model.karaoke.KFArtist

class SearchFragment : SearchSupportFragment(), SearchSupportFragment.SearchResultProvider {
    private val appSettings: AppSettings by inject()

    /**
     * Passed to every card presenter selector built in onViewCreated.
     */
    private val settings: AppSettings by inject()

    /**
     * Also handed to each CatalogCardPresenterSelector.
     */
    private val queueManager: QueueManager by inject()

    /**
     * Used by SearchResults.load to turn a raw result into categories.
     */
    private val songManager: SongManager by inject()

    /**
     * Receives artist, playlist and restricted-song clicks for the activity to handle.
     */
    private val eventBus: EventBus by inject()

    /**
     * The result rows; the activity reads its size to tell whether results are shown.
     */
    lateinit var mRowsAdapter: ArrayObjectAdapter

    /**
     * True while the fragment is paused (leanback's mIsPaused): a voice search asked for then
     * cannot start, and the activity queues it instead.
     */
    var isSearchRunning = false

    /**
     * A voice search asked for while paused; it starts when the fragment resumes.
     */
    var searchQueued = false

    /**
     * The search bar, which runs the voice recognition.
     */
    val searchBar: SearchBar
        get() = requireView().findViewById(androidx.leanback.R.id.lb_search_bar)

    /**
     * Query of the rows shown; a result of another query rebuilds the rows.
     */
    private var shownQuery: String? = null

    /**
     * Supplies the query, the suggestion flow written by search, the result flow and the message
     * events.
     */
    private val searchViewModel: SearchViewModel by viewModel()

    /**
     * These views are read through safe calls throughout, so a null value skips the step instead
     * of throwing.
     */
    private var loadingBinding: LoadingBinding? by autoCleared()
    private var emptySearchBinding: EmptySearchViewBinding? by autoCleared()
    private var searchFrame: FrameLayout? by autoCleared()
    private var resultsFrame: FrameLayout? by autoCleared()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is built with the fragment lifecycle and not kept, so any effect comes from
        // its constructor.
        CoroutineHelper(lifecycle, null)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must exist before setSearchResultProvider, since leanback asks this provider for it
        // through getResultsAdapter.
        mRowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // Register this fragment as the search result provider
        setSearchResultProvider(this)
        // Leanback passes the clicked card's item and its row; the row is needed later to find the
        // suggestion adapter to update.
        val itemClickListener = OnItemViewClickedListener { _, item, _, row -> onItemClicked(item, row as Row) }
        setOnItemViewClickedListener(itemClickListener)
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other value
        // means the microphone permission is still missing.
        val shouldRequestPermission =
            (ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.RECORD_AUDIO"
            ) != 0)
        val permissions = arrayOf("android.permission.RECORD_AUDIO")
        if (shouldRequestPermission) {
            // The request goes through the activity, so its result reaches the activity's
            // permission callback, not this fragment.
            ActivityCompat.requestPermissions(requireActivity(), permissions, 123)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The superclass view is non-null here; the !! would throw if it were not.
        val uiFragment = super.onCreateView(layoutInflater, viewGroup, bundle)!!
        uiFragment.setBackgroundResource(R.drawable.background_gradient)
        return uiFragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A build can turn voice search off through this resource flag, which hides the microphone
        // orb.
        if (!getResources().getBoolean(R.bool.search_speech_enabled)) {
            val speechOrbView: View? = view.findViewById(androidx.leanback.R.id.lb_search_bar_speech_orb)
            if (speechOrbView != null) {
                speechOrbView.setVisibility(View.GONE)
            }
        }
        val context: Context = requireContext()
        // Each row gets its own adapter so that each category can be updated on its own.
        val presenter = CatalogCardPresenterSelector(
            context,
            settings,
            queueManager,
            emptySet()
        )
        val mSongsAdapter = ArrayObjectAdapter(presenter)
        val mQuizAdapter = ArrayObjectAdapter(
            CatalogCardPresenterSelector(
                requireContext(),
                settings,
                queueManager,
                emptySet()
            )
        )
        // The view returned by the superclass is leanback's search frame, a FrameLayout; any other
        // root type makes this cast throw.
        searchFrame = view as FrameLayout
        // Leanback's results area; it is hidden while the empty-result view is shown.
        resultsFrame = view.findViewById<FrameLayout>(androidx.leanback.R.id.lb_results_frame)
        // Not attached on inflation; both views are added to the search frame by hand below.
        loadingBinding = LoadingBinding.inflate(getLayoutInflater(), searchFrame, false)
        // Bind the empty-search layout by hand, failing on a missing child view
        val emptySearchView: View = getLayoutInflater().inflate(R.layout.empty_search_view, searchFrame, false)
        // Tracks which child lookup failed, for the exception message: a missing subtitle reports
        // no_result_subtitle, while a found subtitle with a missing title reports no_result_title.
        var missingId = R.id.no_result_subtitle
        val noResultSubtitle: TextView? = emptySearchView.findViewById<TextView>(R.id.no_result_subtitle)
        if (noResultSubtitle != null) {
            missingId = R.id.no_result_title
            val textView: TextView? = emptySearchView.findViewById<TextView>(R.id.no_result_title)
            if (textView != null) {
                val linearLayout: LinearLayout = emptySearchView as LinearLayout
                emptySearchBinding = EmptySearchViewBinding(linearLayout, noResultSubtitle)
                // Adding both at index 0 puts them behind leanback's own children; the empty view,
                // added second, ends up first, below the loading view.
                loadingBinding?.root?.let { searchFrame?.addView(it, 0) }
                emptySearchBinding?.rootView?.let { searchFrame?.addView(it, 0) }
                // Both stay hidden until a result arrives.
                loadingBinding?.root?.setVisibility(View.GONE)
                emptySearchBinding?.rootView?.setVisibility(View.GONE)
                val searchBarItems: View? = searchFrame?.findViewById(androidx.leanback.R.id.lb_search_bar_items)
                if (searchBarItems != null) {
                    searchBarItems.setBackground(searchBarItems.getContext().getDrawable(R.drawable.background_search))
                }
                val drawable: Drawable? = requireContext().getDrawable(R.drawable.ic_search_left)
                setBadgeDrawable(drawable)
                // Both orb colours come from colorPrimary, with 0 as the fallback if the attribute
                // is missing.
                val primaryColor: Int = MaterialColors.getColor(requireContext(), androidx.appcompat.R.attr.colorPrimary, 0)
                val brightColor: Int = MaterialColors.getColor(requireContext(), androidx.appcompat.R.attr.colorPrimary, 0)
                val iconColor: Int = requireContext().getColor(R.color.neutral01)
                val colors =
                    SearchOrbView.Colors(primaryColor, brightColor, iconColor)
                setSearchAffordanceColorsInListening(colors)
                // The rows are built once per view and captured by the collector, so the same
                // ListRow objects are reused across results, which lets addRowIfMissing find them
                // by indexOf.
                val songsRow = ListRow(HeaderItem(getString(R.string.kfm_songs)), mSongsAdapter)
                val mBattleAdapter = ArrayObjectAdapter(
                    CatalogCardPresenterSelector(
                        requireContext(),
                        settings,
                        queueManager,
                        emptySet()
                    )
                )
                val battleRow = ListRow(HeaderItem(getString(R.string.kfm_battle)), mBattleAdapter)
                val quizRow = ListRow(HeaderItem(getString(R.string.kfm_quiz)), mQuizAdapter)
                val playlistAdapter =
                    ArrayObjectAdapter(CatalogCardPresenterSelector(requireContext(), settings, queueManager, emptySet()))
                val playlistRow = ListRow(HeaderItem(getString(R.string.apps_playlist)), playlistAdapter)
                val sortArtistAdapter =
                    ArrayObjectAdapter(SearchCardPresenter(requireContext(), SearchCardPresenter.ARTIST))
                val sortArtistRow =
                    ListRow(HeaderItem(getString(R.string.apps_sort_artist)), sortArtistAdapter)
                val suggestionAdapter =
                    ArrayObjectAdapter(SearchCardPresenter(requireContext(), SearchCardPresenter.SUGGESTION))
                val suggestionRow: ListRow =
                    ListRow(HeaderItem(getString(R.string.apps_suggestion)), suggestionAdapter)
                // flowWithLifecycle pauses collection while the view is below STARTED, and
                // collectLatest drops work on an older result when a newer one arrives.
                lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    (searchViewModel.mainStateFlow as MutableStateFlow<Pair<Any?, UIStateImpl<*>>?>)
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collectLatest { pair ->
                            val state = pair?.second
                            // Any other state leaves the views as they are.
                            if (state is UIStateImpl.Data<*>) {
                                val results = SearchResults.load(pair.first, songManager)
                                // The empty view is shown only when every category is
                                // empty and a query was typed; with an empty or null query the
                                // code falls through and refreshes the adapters instead, so
                                // clearing the search box does not show a "no result" message.
                                if (results.songs.isEmpty() && results.artists.isEmpty() &&
                                    results.playlists.isEmpty() && results.suggestions.isEmpty() &&
                                    results.battles.isEmpty() && results.quizzes.isEmpty()
                                ) {
                                    val query: CharSequence? = searchViewModel.query
                                    if (!query.isNullOrEmpty()) {
                                        resultsFrame?.setVisibility(View.GONE)
                                        emptySearchBinding?.noResultSubtitle?.setText(searchViewModel.query)
                                        emptySearchBinding?.rootView?.setVisibility(View.VISIBLE)
                                        loadingBinding?.root?.setVisibility(View.GONE)
                                        return@collectLatest
                                    }
                                }
                                // setItems with a diff callback updates only the items that
                                // changed rather than resetting the row.
                                mSongsAdapter.setItems(results.songs, KindDiffCallback(3))
                                mBattleAdapter.setItems(results.battles, KindDiffCallback(3))
                                mQuizAdapter.setItems(results.quizzes, KindDiffCallback(3))
                                sortArtistAdapter.setItems(results.artists, KindDiffCallback(1))
                                // Playlists are unwrapped here, so their clicks match the Playlist
                                // branch of onItemClicked.
                                playlistAdapter.setItems(results.playlists.map { it.playlist }, KindDiffCallback(0))
                                suggestionAdapter.setItems(results.suggestions, KindDiffCallback(5))
                                // A result of a new query rebuilds the rows
                                if (searchViewModel.query != shownQuery) {
                                    shownQuery = searchViewModel.query
                                    mRowsAdapter.clear()
                                }
                                // The call order fixes the order of the rows on screen.
                                addRowIfMissing(songsRow)
                                addRowIfMissing(battleRow)
                                addRowIfMissing(quizRow)
                                addRowIfMissing(sortArtistRow)
                                addRowIfMissing(playlistRow)
                                addRowIfMissing(suggestionRow)
                                // A shown result hides both the empty view and the loading view.
                                resultsFrame?.setVisibility(View.VISIBLE)
                                emptySearchBinding?.rootView?.setVisibility(View.GONE)
                                loadingBinding?.root?.setVisibility(View.GONE)
                            }
                        }
                }
                lifecycleScope.launch {
                    searchViewModel.eventEmitter.events
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .filterIsInstance<ShowMessage>()
                        .collect { showMessage(it.message) }
                }
                // The success path ends here, so reaching the throw means a child view was
                // missing.
                return
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(emptySearchView.getResources().getResourceName(missingId)))
    }

    override fun onResume() {
        super.onResume()
        // Cleared first, so the queued recognition below is not treated as paused again.
        isSearchRunning = false
        // A voice search queued while paused starts now.
        if (searchQueued) {
            searchQueued = false
            // Leanback's own method that opens speech recognition through the search bar.
            startRecognition()
        }
    }

    override fun onPause() {
        // Set before super.onPause so the flag is already true while the fragment pauses.
        isSearchRunning = true
        super.onPause()
    }

    override fun getResultsAdapter(): ObjectAdapter = mRowsAdapter

    /**
     * Every change of the typed text searches again; the view model drops a repeated query.
     */
    override fun onQueryTextChange(newQuery: String): Boolean {
        search(newQuery)
        return true
    }

    /**
     * Submitting behaves like typing: both only push the text to the view model.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        return true
    }

    /**
     * The exposed flow is cast to mutable so the fragment can write to it; setting an equal value
     * does not emit again on a StateFlow.
     */
    private fun search(query: String) {
        @Suppress("UNCHECKED_CAST")
        (searchViewModel.suggestionState as MutableStateFlow<String?>).value = query
    }

    /**
     * A suggestion is voted for (after a confirmation) or its vote removed; a song or a quiz
     * picked opens its info; an artist, a playlist or a
     * restricted song goes to the activity through the event bus.
     */
    private fun onItemClicked(item: Any?, row: Row) {
        when (item) {
            is UISuggestion -> {
                // The adapter is null when the row is not a ListRow or its adapter is not an
                // ArrayObjectAdapter; the vote is still sent.
                val adapter = (row as? ListRow)?.adapter as? ArrayObjectAdapter
                val suggestion = item.suggestion
                val id = suggestion.id.value
                // The view model gets the state before the click (true here, false in the dialog
                // branch), and the adapter gets the state after it, so the card flips at once
                // without waiting for a new result.
                if (suggestion.hasVoted) {
                    searchViewModel.updateSuggestion(id, true)
                    updateSuggestion(adapter, id, false)
                } else {
                    // Voting needs confirmation; both the request and the card update happen only
                    // on the positive button, while cancelling changes nothing.
                    KFDialog().apply {
                        title = this@SearchFragment.getString(R.string.kfm_popup_suggestion_song_title)
                        message = this@SearchFragment.getString(R.string.kfm_popup_suggestion_song_desc)
                        positiveText = this@SearchFragment.getString(R.string.kfm_vote)
                        negativeText = this@SearchFragment.getString(R.string.apps_cancel)
                        onPositiveClick = {
                            searchViewModel.updateSuggestion(id, false)
                            updateSuggestion(adapter, id, true)
                        }
                    }.show(childFragmentManager, "vote")
                }
            }
            is UISong -> SongInfoDialogFragment.newInstance(AbstractSongInfoRequest.SongInfoRequest(item.song))
                .show(requireActivity().supportFragmentManager, "songInfoDialog")
            is UIQuiz -> QuizInfoDialogFragment.newInstance(AbstractQuizInfoRequest.QuizInfoRequest(item.quiz))
                .show(requireActivity().supportFragmentManager, "quizInfoDialog")
            is UIArtist -> eventBus.post(UiArtist(KFArtist(item.artist.id.toLong(), item.artist.name)))
            is Playlist -> eventBus.post(item)
            is UIRestrictedSong -> eventBus.post(UiRestricted(item.song))
        }
    }

    /**
     * A login requirement shows a fixed string and an ErrorMessage shows its own text; any other
     * message returns without a toast.
     */
    private fun showMessage(message: Any) {
        val text = when (message) {
            Messages.LOGIN_REQUIRED -> getString(R.string.kfm_popup_auth_suggestion_desc)
            is ErrorMessage -> message.message
            else -> return
        }
        KFToast.make(requireContext(), text, false).show()
    }

    /**
     * Only a non-empty row that is not already present is added, at the end, so this never removes
     * a row or changes the order of those already shown.
     */
    private fun addRowIfMissing(listRow: ListRow) {
        if (listRow.getAdapter().size() > 0 && mRowsAdapter.indexOf(listRow) < 0) {
            mRowsAdapter.add(listRow)
        }
    }

    companion object {
        /**
         * A null adapter does nothing. Example: items [suggestion id 7, suggestion id 9] with id 9
         * give index 1, which is replaced by a copy with hasVoted set to isVoted; an id with no
         * match gives -1 and returns. Replacing the item rather than changing it makes the adapter
         * rebind that card.
         */
        fun updateSuggestion(objectAdapter: ArrayObjectAdapter?, id: Int, isVoted: Boolean) {
            objectAdapter ?: return
            val size: Int = objectAdapter.size()
            val index: Int =
                (0 until size).map { objectAdapter.get(it) }
                    .indexOfFirst { it is UISuggestion && it.suggestion.id.value == id }
            if (index == -1 || index >= objectAdapter.size()) return
            val item = objectAdapter.get(index) as UISuggestion
            objectAdapter.replace(index, UISuggestion(item.suggestion.copy(hasVoted = isVoted)))
        }
    }
}
