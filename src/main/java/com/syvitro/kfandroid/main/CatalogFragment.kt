/*
 * Shows the catalog home screen as Leanback rows, built once from the first catalog state that has
 * new releases and then kept decorated from live player and favorite updates. onViewCreated sets
 * up the empty and loading views and installs the row presenter selector. It then starts one
 * coroutine that fills the rows in a fixed order, and two collectors that walk the rows on every
 * playing-song or favorites change. The category and filtered helpers shape an item list, then
 * hand it to addRow, which wraps it in its own card adapter and appends it to rowsAdapter. Clicks
 * go first to the row factory, then to an info dialog or the ViewModel.
 */
package com.syvitro.kfandroid.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogState
import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.onItemClicked
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import com.syvitro.kfandroid.views.EmptyView
import com.syvitro.kfandroid.ui.LoadingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.AppSettings
import unnamed.CatalogPresenterSelector
import unnamed.CatalogRowFactory
import unnamed.CategoryMore
import unnamed.CatalogCardPresenterSelector
import unnamed.ItemRow
import unnamed.KindDiffCallback
import unnamed.ListRowItem
import unnamed.attach
import unnamed.lazyView

@Suppress("JoinDeclarationAndAssignment")
class CatalogFragment : RowsSupportFragment() {

    private var emptyView by lazyView<EmptyView>()
    private var loadingView by lazyView<LoadingView>()
    private var gridFrame by lazyView<VerticalGridView>()

    /**
     * Each dependency is resolved on first access, the ViewModel through getViewModel and the rest
     * from the Koin graph through get.
     */
    private val songViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<CatalogViewModel>() }
    private val settingsProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppSettings>() }
    private val queueProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<QueueManager>() }
    private val playlistProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PlaylistManager>() }
    /**
     * Used only by the two collectors below, which pass it the ItemRow entries to re-decorate.
     */
    private val decorationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PlayerEventProvider(queueProvider, settingsProvider)
    }

    /**
     * Assigned before any coroutine is launched, so the collectors and the build coroutine can
     * always read it.
     */
    private lateinit var rowsAdapter: ArrayObjectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gridFrame = view.findViewById(R.id.container_list)
        (view.findViewById<View>(R.id.container_root) as? ViewGroup)?.apply {
            emptyView = EmptyView(requireContext())
            loadingView = LoadingView(requireContext())
            attach(loadingView?.rootView, null)
            attach(emptyView?.rootView, null)
        }
        view.setBackgroundResource(R.drawable.background_gradient)

        // Both stay hidden until the catalog coroutine decides between showing the grid or the
        // error.
        emptyView?.visibility = View.GONE
        loadingView?.visibility = View.GONE

        // Presenters for the catalog rows
        val rowFactory = CatalogRowFactory(
            settingsProvider.imageUrlSchema,
            onCategoryMoreClick = { categoryMore -> SongListHostActivity.start(requireActivity(), categoryMore) },
            onSongMoreClick = { spec -> SongListHostActivity.start(requireActivity(), spec) },
        )

        rowsAdapter = ArrayObjectAdapter(CatalogPresenterSelector(rowFactory))
        adapter = rowsAdapter

        // Runs while the lifecycle is at least CREATED; clearing first means the rows come only
        // from the state picked below.
        lifecycleScope.launchWhenCreated {
            rowsAdapter.clear()

            // Wait for the first catalog state that has new releases.
            @Suppress("UNCHECKED_CAST")
            (songViewModel.catalogState as Flow<CatalogState?>)
                .firstOrNull { it?.newReleases?.isNotEmpty() ?: false }?.apply {

                    // A map keyed by PlayListCategoryEnum; a missing category gives null, and
                    // addCategoryRow then adds no row.
                    val playlists = categories

                    // Each top item becomes its own ItemRow, ahead of all list rows; these are the
                    // rows the collectors decorate.
                    topItems?.takeIf { it.isNotEmpty() }
                        ?.forEach { rowsAdapter.add(ItemRow(it)) }

                    addCategoryRow(
                        R.string.apps_playlist,
                        playlists[PlayListCategoryEnum.THEME],
                        rowsAdapter,
                        PlayListCategoryEnum.THEME
                    )

                    // A row is added whenever quizzes is non-null, even if empty, and QuizMore is
                    // always appended after the quizzes.
                    quizzes?.let { quizzes ->
                        addRow(
                            R.string.kfm_quiz,
                            items = ArrayList(quizzes) + QuizMore(),
                            diff = KindDiffCallback(4),
                            rowsAdapter,
                            2,
                        )
                    }

                    addCategoryRow(
                        R.string.kfm_genres,
                        playlists[PlayListCategoryEnum.STYLE],
                        rowsAdapter,
                        PlayListCategoryEnum.STYLE
                    )

                    // Gets a trailing SongMore link because both a filter and an origin are given.
                    addFilteredRow(
                        R.string.kfm_battle,
                        battles,
                        SongListFilter.Battle.INSTANCE,
                        Origin.Battle,
                        rowsAdapter
                    )

                    addCategoryRow(
                        R.string.kfm_tops,
                        playlists[PlayListCategoryEnum.POPULARITY],
                        rowsAdapter,
                        PlayListCategoryEnum.POPULARITY
                    )

                    // Passes no filter or origin, so this row has no trailing link.
                    addFilteredRow(
                        R.string.apps_new_releases,
                        newReleases,
                        null,
                        null,
                        rowsAdapter
                    )

                    gridFrame?.visibility = View.VISIBLE
                    loadingView?.visibility = View.GONE
                    emptyView?.visibility = View.GONE
                } ?: run {
                emptyView?.let {
                    it.visibility = View.VISIBLE
                    it.setError()
                }
                gridFrame?.visibility = View.GONE
            }
        }

        // Handle Item Click (Song clicked in a row)
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            // Links and playlists open their list; a song or a quiz opens its info dialog; other
            // items are handed to the ViewModel
            if (!rowFactory.onItemClicked(item)) {
                if (item is UISong) {
                    SongInfoDialogFragment.newInstance(AbstractSongInfoRequest.SongInfoRequest(item.song))
                        .show(requireActivity().supportFragmentManager, "songInfoDialog")
                } else if (item is UIQuiz) {
                    QuizInfoDialogFragment.newInstance(AbstractQuizInfoRequest.QuizInfoRequest(item.quiz))
                        .show(requireActivity().supportFragmentManager, "quizInfoDialog")
                } else songViewModel.onItemClicked(item)
            }
        }

        // Observe Player State (Playing song ID)
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return. A null playing id is passed
            // as an empty string, and rows that are not ItemRow are skipped.
            songViewModel.playerStateFlow
                .map { it.playingSongId }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { playingSongId ->
                    // Get all rows and update ItemRow
                    repeat(rowsAdapter.size()) { i ->
                        val rowItem = rowsAdapter[i] as? ItemRow
                        if (rowItem != null) {
                            decorationProvider.onUpdatePlayingItems(rowItem, playingSongId.orEmpty())
                            // Notifies one position at a time, so only the changed ItemRow is
                            // rebound.
                            rowsAdapter.notifyArrayItemRangeChanged(i, 1)
                        }
                    }
                }
        }

        // Observe Favorites Changes
        lifecycleScope.launch {
            songViewModel.favoritesFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { favoriteIds ->
                    // Get all rows and update ItemRow
                    repeat(rowsAdapter.size()) { i ->
                        val rowItem = rowsAdapter[i] as? ItemRow
                        if (rowItem != null) {
                            // Same walk as for the playing song: each ItemRow gets the new
                            // favorite ids and is rebound on its own.
                            decorationProvider.onUpdateFavoriteItems(rowItem, favoriteIds)
                            rowsAdapter.notifyArrayItemRangeChanged(i, 1)
                        }
                    }
                }
        }

        // Requests the content that the coroutine above waits for.
        songViewModel.getContent()
    }

    /**
     * Builds one horizontal row and appends it to adapter, so rows appear in call order. The card
     * presenter gets the favorites snapshot taken at this moment; later changes reach rows only
     * through the favorites collector.
     */
    private fun addRow(
        @StringRes nameId: Int,
        items: List<Any>,
        diff: DiffCallback<*>,
        adapter: ArrayObjectAdapter,
        itemRowId: Int,
    ) {
        val paylistAdapterBase = ArrayObjectAdapter(
            CatalogCardPresenterSelector(requireContext(),
                settingsProvider,
                queueProvider,
                songViewModel.favoritesSource.snapshot())
        )
        // Items are applied through the given diff callback rather than added one by one.
        paylistAdapterBase.setItems(items, diff)

        adapter.add(ListRowItem(itemRowId, HeaderItem(getString(nameId)), paylistAdapterBase))
    }

    /**
     * Adds nothing when items is null. A trailing SongMore link, titled with the row name, is
     * added only when both filter and origin are non-null.
     */
    private fun addFilteredRow(
        @StringRes nameId: Int,
        items: List<Any>?,
        filter: SongListFilter?,
        origin: Origin?,
        adapter: ArrayObjectAdapter
    ) {
        items ?: return
        addRow(
            nameId = nameId,
            items = if (filter != null && origin != null) {
                items + SongMore(resources.getString(nameId), filter, origin)
            } else items,
            diff = KindDiffCallback(2),
            adapter = adapter,
            itemRowId = 2
        )
    }

    /**
     * Adds nothing when items is null; otherwise the row is capped before being passed to addRow.
     */
    private fun addCategoryRow(
        @StringRes nameId: Int,
        items: List<Any>?,
        adapter: ArrayObjectAdapter,
        category: PlayListCategoryEnum
    ) {
        items ?: return

        // Show at most 10 items, followed by a link to the whole category.
        val list = if (items.size > 10) {
            // subList is a view of the fresh copy, so the add below inserts at index 10 of that
            // copy and never touches the caller's list.
            val mutableList = ArrayList(items).subList(0, 10)
            mutableList.add(CategoryMore(category))
            // Copies the 11 entries out of the view into their own list.
            mutableList.toList()
        } else {
            items
        }

        addRow(
            nameId = nameId,
            items = list,
            diff = KindDiffCallback(0),
            adapter = adapter,
            itemRowId = 1
        )
    }

    companion object
}
