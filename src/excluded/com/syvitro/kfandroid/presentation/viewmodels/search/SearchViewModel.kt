/*
 * Turns the typed query and the chosen filter into debounced search requests, publishes each
 * request's progress and results in one state flow, and maps that state into list items that also
 * reflect the playing song and the queue. A long-lived collector, started in init and restarted by
 * launchMainJob, launches one search job per settled query and filter pair and cancels the
 * previous one. When the online search throws an OfflineException, the job switches the mode to
 * OFFLINE, narrows the filters to TOPS and streams offline results instead. Search history and
 * suggestions are delegated to searchManager.
 */
package com.syvitro.kfandroid.presentation.viewmodels.search

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.search.SearchFilterEnum
import com.syvitro.kfandroid.data.model.search.SearchResult
import com.syvitro.kfandroid.data.model.search.SearchResult.SearchResultTypeEnum
import com.syvitro.kfandroid.presentation.viewmodels.songs.AbstractSongListViewModel
import events.UiError
import events.UiEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import logging.Logger
import mappers.toUiModel
import uimodel.ArtistItem
import uimodel.PlaylistItem
import uimodel.Resource
import uimodel.RestrictedSongItem
import uimodel.SuggestionItem

/**
 * ViewModel handling searches, displaying search suggestions, results, and managing user query history.
 *
 * This ViewModel debounces user input and filter changes before searching, switches to an offline
 * search when the online search fails with an [OfflineException], maps search results into typed
 * UI models, and uses the [com.syvitro.kfandroid.core.search.SearchManager] to store the search history.
 *
 * @property searchManager Service resolving search requests and the search history.
 */
class SearchViewModel(
    private val searchManager: SearchManager,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    queueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker,
) : AbstractSongListViewModel(engineManager, connectivityManager, offlineManager, queueManager, sessionManager, analyticsTracker) {
    private var searchStarted = false
    val filterState = MutableStateFlow(SearchFilterEnum.TOPS)
    val queryState = MutableStateFlow<String?>(null)
    private val searchModeState = MutableStateFlow(SearchMode.ONLINE)
    /**
     * Exposes the same MutableStateFlow instance, so writes through this alias change the private
     * mode too.
     */
    val searchModeStateAlias = searchModeState
    private var searchJob: Job? = null
    private var mainJob: Job? = null

    /** Last search queries from the history. */
    val suggestions: Flow<List<String>> = searchManager.getLastQueriesFlow(10)

    /** Filters available for the current search. */
    val selectedFilters: MutableStateFlow<LinkedHashSet<SearchFilterEnum>> = MutableStateFlow(LinkedHashSet())

    /**
     * Null means no search has started yet, and searchResults maps it to null.
     */
    private val resultsState =
        MutableStateFlow<Resource<List<SearchResult>>?>(null)

    /**
     * Search results mapped to list items, combined with the playing song and the queue.
     */
    val searchResults =
        combine(
            resultsState,
            engineManager.nowPlaying,
            queueManager.queuedSongIds,
        ) { searchState, songId, queueIds ->
            when (searchState) {
                is Resource.Success ->
                    Resource.Success(
                        searchState.data.map { searchItem ->
                            when (searchItem.type) {
                                // Each result type reads only its matching field, which must be
                                // non-null for that type or the non-null assertion throws inside
                                // the combined flow.
                                SearchResultTypeEnum.KARAOKE -> searchItem.karaoke!!.toUiModel(offlineManager, queueIds, songId)
                                SearchResultTypeEnum.COMMUNITY -> searchItem.communityKaraoke!!.toUiModel(offlineManager, queueIds, songId)
                                SearchResultTypeEnum.ARTIST -> ArtistItem(searchItem.artist!!)
                                SearchResultTypeEnum.PLAYLIST -> PlaylistItem(searchItem.playlist!!)
                                SearchResultTypeEnum.SUGGESTION -> SuggestionItem(searchItem.suggestion!!)
                                SearchResultTypeEnum.RESTRICTED -> RestrictedSongItem(searchItem.restrictedSong!!)
                            }
                        },
                    )
                is Resource.Error -> {
                    // This runs inside the transform, so the filters are cleared again every time
                    // the playing song or the queue changes while the state is Error.
                    selectedFilters.value = linkedSetOf()
                    Resource.Error(searchState.error)
                }
                is Resource.Loading -> Resource.Loading()
                null -> null
            }
        }

    /**
     * Cancels only the running request; the collector in mainJob keeps running, so the next query
     * or filter change starts a new search.
     */
    override fun cancelSearch() {
        searchJob?.cancel()
    }

    init {
        // Starts the pipeline once; the collector below restarts it whenever connectivity reports
        // exactly false, and null values are ignored.
        launchMainJob()

        viewModelScope.launch {
            connectivityManager.connectivityState.collectLatest { connected ->
                if (connected == false) launchMainJob()
            }
        }
    }

    override fun launchMainJob() {
        // Search jobs are launched in viewModelScope rather than inside mainJob, so cancelling
        // mainJob alone would leave a running search alive.
        searchJob?.cancel()
        mainJob?.cancel()
        mainJob =
            CoroutineScope(viewModelScope.coroutineContext + Dispatchers.Default).launch {
                // A keystroke must be followed by 200 ms of quiet before the pair is formed, then
                // 300 ms more, so the search starts about 500 ms after typing stops; a filter
                // change alone waits only the 300 ms.
                queryState
                    .debounce(200L)
                    .combine(filterState) { q, f -> q to f }
                    .debounce(300L)
                    .collect { (query, filter) ->
                        if (queryState.value.isNullOrEmpty()) return@collect
                        searchJob?.cancel()
                        searchJob =
                            viewModelScope.launch {
                                if (query == null) return@launch
                                searchStarted = true
                                resultsState.value = Resource.Loading()
                                try {
                                    // newTabs is nullable; null leaves the selected filters
                                    // untouched.
                                    val (newTabs, results) = searchManager.search(filter, query)
                                    searchModeState.value = SearchMode.ONLINE

                                    newTabs?.let {
                                        // An empty tab set replaces the filters only for a TOPS
                                        // search, so other filters keep their tabs when the server
                                        // returns none.
                                        if (it.isNotEmpty() || filter == SearchFilterEnum.TOPS) {
                                            // Assigning an empty set first guarantees a value
                                            // change even when the new set equals the old one,
                                            // which StateFlow would otherwise drop as unchanged.
                                            selectedFilters.value = linkedSetOf()
                                            selectedFilters.value = it
                                        }
                                    }

                                    // Suspends for the life of the results flow, so this job stays
                                    // active and keeps updating the state until the next search or
                                    // cancelSearch cancels it.
                                    results.collect { list ->
                                        resultsState.value = Resource.Success(list)
                                    }
                                } catch (e: CancellationException) {
                                    // A cancelled search leaves resultsState holding whatever it
                                    // last had, often Loading.
                                    Logger.info("Cancelled search job")
                                } catch (e: Exception) {
                                    Logger.error(e)
                                    if (e is OfflineException) {
                                        // Search offline
                                        searchModeState.value = SearchMode.OFFLINE
                                        selectedFilters.value = linkedSetOf()
                                        // Offline search only supports the TOPS tab, so the filter
                                        // set is reset to that single entry.
                                        selectedFilters.value = linkedSetOf(SearchFilterEnum.TOPS)
                                        searchManager
                                            .searchOffline(query)
                                            .collectLatest { list ->
                                                resultsState.value = Resource.Success(list)
                                            }
                                        // Returning here stops the OfflineException from being
                                        // reported as an Error state.
                                        return@launch
                                    }
                                    // Reaching the Error branch in searchResults also empties the
                                    // selected filters.
                                    resultsState.value = Resource.Error(e)
                                }
                            }
                    }
            }
    }

    fun clearHistory() {
        viewModelScope.launch {
            searchManager.clearLastQueries()
        }
    }

    fun saveToSearchHistory(q: String) {
        viewModelScope.launch {
            searchManager.addToLastQuery(q)
        }
    }

    /**
     * Sends a suggestion for the given id while search results are shown.
     */
    fun updateSuggestion(id: Long) {
        // Suggestions are sent only while results are shown; in any other state the call does
        // nothing.
        if (resultsState.value is Resource.Success) {
            viewModelScope.launch {
                try {
                    searchManager.suggest(id)
                } catch (e: AccountRequiredException) {
                    // Lack of an account is shown to the user, while other failures are only
                    // logged.
                    eventDispatcher.dispatch(UiEvent.ShowError(UiError.AccountRequired))
                    Logger.warning(e)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    /**
     * Tells whether the current results came from searchManager.search or from the offline
     * fallback.
     */
    enum class SearchMode {
        ONLINE,
        OFFLINE,
    }
}
