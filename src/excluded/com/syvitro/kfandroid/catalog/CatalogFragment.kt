/*
 * Builds a catalog screen as a grid RecyclerView and fills it from the songs view model.
 * setupRecyclerView creates a PlaylistAdapter and registers one section or layout item per kind of
 * row: playlist categories, media rows, section titles and the join header. Each row's click
 * handler either navigates or sends a song-info request. onViewCreated must call setupRecyclerView
 * before collecting viewModel.state, because each state turns into a flat list that is pushed
 * through the adapter. Errors replace the list with the empty view, and the catalog fetch starts
 * only after every observer is registered.
 */
package com.syvitro.kfandroid.catalog

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import catalog.CatalogEventCollector
import catalog.CategoryClickListener
import catalog.ContentSection
import catalog.JoinHeader
import catalog.JoinHeaderBinder
import catalog.LayoutItem
import catalog.MediaEntry
import catalog.MediaRow
import catalog.MediaSection
import catalog.MediaSource
import catalog.PlaylistAdapter
import catalog.PlaylistBinder
import catalog.PlaylistCategory
import catalog.PlaylistDiffCallback
import catalog.PlaylistItem
import catalog.PlaylistSection
import catalog.PlaylistSpanSizeLookup
import catalog.SectionTitle
import catalog.ToPlaylist
import catalog.ToPlaylistCategory
import catalog.ToSearch
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.lifecycleDependantVariable
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.databinding.FragmentCatalogBinding
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongsViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import common.SpaceDecoration
import common.songStatus
import config.GlobalConfig
import com.syvitro.kfandroid.core.utils.hideView
import extensions.navigateSafely
import com.syvitro.kfandroid.core.utils.showView
import filters.SongFilter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sections.SectionHeader
import songinfo.SongInfoRequester
import ui.ItemFactory
import com.syvitro.kfandroid.utils.viewBinding

class CatalogFragment : AbstractBaseFragment(R.layout.fragment_catalog) {

    val binding by viewBinding(FragmentCatalogBinding::bind)
    val viewModel: SongsViewModel by viewModel()
    val songInfoRequester: SongInfoRequester by inject()
    val preferences: PreferencesManager by inject()
    override val isSettingsMenuVisible: Boolean = true
    /**
     * Assigned in setupRecyclerView and read on every state emission, so it has to be set before
     * the state collection in onViewCreated can run.
     */
    var adapter: PlaylistAdapter by lifecycleDependantVariable()


    fun setupRecyclerView() {
        adapter = PlaylistAdapter().also {
            // Each new adapter also replaces the shared GlobalConfig.factory, so this side effect
            // runs every time the view is set up.
            GlobalConfig.factory = ItemFactory(16)
        }
        // The same column count goes to both the grid and the span lookup, so rows are sized
        // against the real number of columns.
        val numcols = resources.getInteger(R.integer.playlist_columns)
        val manager = GridLayoutManager(requireContext(), numcols)
        manager.spanSizeLookup = PlaylistSpanSizeLookup(this, numcols)
        binding.rvDiscover.layoutManager = manager
        // A single decoration instance is registered both as an item touch listener and as an item
        // decoration.
        val decoration = SpaceDecoration().apply { size = -1 }
        binding.rvDiscover.addOnItemTouchListener(decoration)
        binding.rvDiscover.addItemDecoration(decoration)
        binding.rvDiscover.setHasFixedSize(true)
        adapter.apply {
            // Handles PlaylistCategory rows: tapping a category opens that category, titled from
            // its enum.
            addSection(
                PlaylistSection(
                    R.layout.item_playlist_section_list,
                    PlaylistCategory::class.java,
                    CategoryClickListener { playlistCategory ->
                        findNavController().navigateSafely(
                            ToPlaylistCategory(
                                playlistCategory,
                                getString(
                                    when (playlistCategory) {
                                        // Picks the title by category: POPULARITY gives the tops
                                        // string, STYLE the genres string, and THEME or any other
                                        // value falls back to the playlist string.
                                        PlaylistManager.PlayListCategoryEnum.POPULARITY -> R.string.kfm_tops
                                        PlaylistManager.PlayListCategoryEnum.STYLE -> R.string.kfm_genres
                                        else -> R.string.kfm_playlist
                                    }
                                ),
                                false
                            )
                        )
                    }
                ).apply {
                    // Each playlist inside a category uses a horizontal item layout and is bound
                    // for the selected country.
                    items.add(
                        LayoutItem(
                            R.layout.item_playlist_horizontal,
                            PlaylistItem::class.java,
                            PlaylistBinder(9, preferences.selectedCountry) { playlist ->
                                try {
                                    // Only IllegalArgumentException from navigation is caught and
                                    // logged, so that failure leaves the user on this screen
                                    // instead of crashing; other exceptions still propagate.
                                    findNavController().navigateSafely(
                                        ToPlaylist(
                                            playlist,
                                            playlist.title
                                        )
                                    )
                                } catch (e: IllegalArgumentException) {
                                    Logger.instance.error(e)
                                }
                            }
                        )
                    )
                }
            )
            addSection(
                MediaSection().apply {
                    items.add(
                        MediaRow(
                            R.layout.item_media, MediaEntry::class.java, MediaSource(
                                preferences.selectedCountry,
                                SongFilter(
                                    filterNoDuet = viewModel.filterState.run {
                                        // filterState is updated before the duet flag is read. The
                                        // filter is built once, when the view is set up, so later
                                        // filter changes are not seen here until the view is
                                        // recreated.
                                        update()
                                        isDuetFilterOn()
                                    },
                                    filterExplicit = false,
                                    filterNoStandard = false,
                                    filterVote = preferences.isMember,
                                    filterCoverLyrics = false,
                                    filterLangMu = false
                                ),
                                { entry ->
                                    val karaoke = entry.karaoke
                                    // Tapping a media entry sends a song-info request made of its
                                    // karaoke item, that item's origin and the entry's derived
                                    // song status.
                                    songInfoRequester.request(
                                        request = SongInfoRequest(
                                            karaoke = karaoke,
                                            origin = karaoke.origin,
                                            songStatus = entry.songStatus()
                                        )
                                    )
                                },
                                7
                            )
                        )
                    )
                    // The media section gets its own header in addition to its rows.
                    header = SectionHeader()
                }
            )
            addSection(LayoutItem(R.layout.item_playlist_section_title, SectionTitle::class.java, ItemFactory(18)))
            addSection(LayoutItem(R.layout.item_header_join, JoinHeader::class.java, JoinHeaderBinder {
                findNavController().navigateSafely(ToSearch.NUMERIC)
            }))

            // The adapter is attached only after all sections are registered.
            binding.rvDiscover.adapter = adapter

            val diffCallback = PlaylistDiffCallback()
            // useDiffer is set to true here, so the state handler below takes the differ branch.
            useDiffer = true
            differ = createDiffer(diffCallback, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Null states are skipped, so the loading indicator set at the end of
                    // onViewCreated stays visible until a real state arrives.
                    if (it == null) return@collect
                // Update items
                    val playlists = it.playlists
                    // A category key missing from the playlists map becomes an empty list, so all
                    // three categories are always added even when they have no playlists.
                    val top = PlaylistCategory(
                        PlaylistManager.PlayListCategoryEnum.POPULARITY,
                        getString(R.string.kfm_tops),
                        playlists[PlaylistManager.PlayListCategoryEnum.POPULARITY] ?: emptyList()
                    )
                    val themes = PlaylistCategory(
                        categoryEnum = PlaylistManager.PlayListCategoryEnum.THEME,
                        title = getString(R.string.kfm_playlist),
                        playlists = playlists[PlaylistManager.PlayListCategoryEnum.THEME] ?: emptyList()
                    )
                    // Builds the rows in display order. For a non-member with featured and
                    // new-release songs the order is join header, featured section, themes, tops,
                    // genres, new releases, which is six rows. For a member with neither list it
                    // is just the three categories.
                    val genres = ArrayList<Any>().apply {
                        clear()
                        if (!it.isMember) {
                            add(JoinHeader)
                        }
                        // Featured
                        val featured = it.featured
                        // Both null and empty featured lists leave out the featured section
                        // entirely.
                        if (!featured.isNullOrEmpty()) {
                            val title = getString(R.string.kfn_featured_txt)
                            add(
                                ContentSection(
                                    12,
                                    title,
                                    featured.mapIndexed { index, karaokeItem ->
                                        MediaEntry(
                                            karaokeItem,
                                            index
                                        )
                                    }
                                )
                            )
                        }

                        val playlist = PlaylistCategory(
                            categoryEnum = PlaylistManager.PlayListCategoryEnum.STYLE,
                            title = getString(R.string.kfm_genres),
                            playlists = playlists[PlaylistManager.PlayListCategoryEnum.STYLE] ?: emptyList()
                        )
                        // Themes come before tops here, even though the tops category is built
                        // first.
                        addAll(listOf(themes, top, playlist))

                        // New releases
                        val newReleases = it.newReleases
                        // New releases go last and are left out when the list is null or empty.
                        if (!newReleases.isNullOrEmpty()) {
                            val title = getString(R.string.kfm_new_releases)
                            add(
                                ContentSection(
                                    42,
                                    title,
                                    newReleases.mapIndexed { index, karaokeItem ->
                                        MediaEntry(
                                            karaokeItem,
                                            index
                                        )
                                    }
                                )
                            )
                        }
                    }

                    // Refresh if needed
                    adapter.apply {
                        if (useDiffer) {
                            // Submits a mutable copy of the built list to the differ, with null as
                            // the second argument.
                            differ.submit(genres.toMutableList(), null)
                        } else {
                            // Without the differ, the items are replaced in place and the whole
                            // adapter is refreshed.
                            items.clear()
                            items.addAll(genres)
                            refresh()
                        }
                    }
                    binding.apply {
                        // Loading and empty views are made invisible, which keeps their layout
                        // space, and the list is then shown.
                        pbLoading.isInvisible = true
                        emptyView.isInvisible = true
                        rvDiscover.showView()
                    }
                }
        }
        // Offline errors show the offline state, while any other error is logged and shows the
        // generic error state.
        viewModel.error.observe(viewLifecycleOwner) { errorMsg ->
            when (errorMsg) {
                is OfflineException -> binding.emptyView.setOffline()
                else -> {
                    Logger.instance.error(errorMsg)
                    binding.emptyView.setError()
                }
            }
            // In both cases the loading indicator and the list are hidden and the empty view is
            // shown.
            binding.pbLoading.hideView()
            binding.emptyView.showView()
            binding.rvDiscover.hideView()
            // Every error is logged here, so non-offline errors are logged twice, once at 258 and
            // once here.
            Logger.instance.error(errorMsg)
        }
        // One-off events are collected in the view lifecycle's scope and handed to a
        // CatalogEventCollector built with this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(CatalogEventCollector(3, this@CatalogFragment))
        }

        // The fetch is started only after the state, error and event observers exist, so no result
        // can arrive before anything is listening. The screen then starts in its loading state
        // with the list and empty view invisible.
        viewModel.fetchCatalog()
        binding.pbLoading.showView()
        binding.emptyView.isInvisible = true
        binding.rvDiscover.isInvisible = true
    }
}
