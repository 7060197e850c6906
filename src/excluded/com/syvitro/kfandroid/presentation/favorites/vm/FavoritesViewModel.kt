/*
 * Builds the favorites screen state from the favorite songs and the download settings. First it
 * restores the stored sort choice. It then combines the favorites with the sync, connectivity and
 * subscription flows into UISong rows, filters them by the search query, sorts them and reverses
 * them for descending order. The outer combine adds the download counts and emits either an
 * EmptyResult or an ItemsResult into uiStateCollector. Screen events either become side effects or
 * call toggleDownloads. Each toggle re-reads downloadEnabled, which feeds downloadedCountFlow, and
 * handleEvent reads the shared downloadedCount that the outer combine writes.
 */
package com.syvitro.kfandroid.presentation.favorites.vm

import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.presentation.model.UISong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.EmptyResult
import unnamed.FavoritesDependencies
import unnamed.FavoritesEvent
import unnamed.FavoritesQuery
import unnamed.FavoritesSideEffect
import unnamed.FavoritesState
import unnamed.ItemsResult
import unnamed.LogSetup
import unnamed.NoFavorites
import unnamed.NoFavoritesOffline
import unnamed.StateHandle
import unnamed.UIFavoriteItems
import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider

class FavoritesViewModel(
    stateHandle: StateHandle,
    private val dependencies: FavoritesDependencies,
    val favoriteManager: FavoriteManager,
) : ViewUIStateProvider<FavoritesState, UIFavoriteItems, FavoritesEvent, FavoritesSideEffect>(
    stateHandle
) {

    /**
     * The sort type, sort direction and search query are flows, so each change re-runs the inner
     * combine; init replaces the two sort defaults with the stored values before collection
     * starts.
     */
    private val sortType = MutableStateFlow(SortTypeEnum.TITLE)
    private val sortDirection = MutableStateFlow(SortDirectionEnum.ASCENDING)
    private val searchQuery = MutableStateFlow("")
    /**
     * Holds the number of downloads still remaining (total minus downloaded); the outer combine
     * rewrites it on every emission, and EnableDownloads reads it. It is 0 while downloads are
     * disabled.
     */
    private var downloadedCount = 0
    /**
     * Starts from the offline preferences; toggleDownloads sets it again from the same preference
     * after each sync attempt.
     */
    private val downloadEnabled =
        MutableStateFlow(dependencies.offlineManager.preferences.downloadsEnabled)

    // (total, downloaded) while downloads are enabled, null otherwise
    private val downloadedCountFlow by lazy {
        // Re-emits whenever any of the three sources changes; for example, a total of 10 with 7
        // downloaded and downloads enabled gives (10, 7), while disabled gives null.
        combine(
            dependencies.offlineManager.totalDownloadsCount,
            dependencies.offlineManager.downloadedCount,
            downloadEnabled,
        ) { downloadTotal: Int, downloaded: Int, enabled: Boolean ->
            if (enabled) {
                downloadTotal to downloaded
            } else {
                null
            }
        }
    }

    init {
        // restore sort preferences
        val sharedPref = dependencies.settings.preferences
        // valueOf throws IllegalArgumentException when the stored string matches no constant; a
        // missing key falls back to TITLE.
        val st = sharedPref.getString(
            "pref_favorite_sort_type",
            null
        )?.let { sortTypeStored ->
            SortTypeEnum.valueOf(sortTypeStored)
        } ?: SortTypeEnum.TITLE

        // Same fallback rule as the sort type: a missing key gives ASCENDING, and an unknown
        // string makes valueOf throw.
        val sd =
            sharedPref.getString(
                "pref_favorite_sort_direction",
                null
            )?.let { sortDirectionStored ->
                SortDirectionEnum.valueOf(sortDirectionStored)
            } ?: SortDirectionEnum.ASCENDING

        sortType.value = st
        sortDirection.value = sd

        // The screen shows Loading until the first combined emission, and combine emits only after
        // every source has emitted at least once.
        mutableUiState.value = UIStateImpl.Loading
        viewModelScope.launch {
            // flowOn(Dispatchers.Default) covers only the upstream inner combines, so mapping,
            // search and sort run off the main thread, while the outer combine runs in the
            // viewModelScope context.
            combine(
                combine(
                    combine(
                        favoriteManager.favoritesAsFlow,
                        dependencies.sync.isSyncEnabled(),
                        dependencies.connectivity.isOnline,
                        dependencies.subscriptions.subscriptionState
                    ) { favorites, syncEnabled, online, _ ->
                        favorites.map {
                            // A row is disabled when sync is off, when offline, or when available
                            // is exactly false, so null counts as available; it shows as
                            // downloaded whenever sync is off. The subscription value is ignored,
                            // but each of its emissions still rebuilds the rows.
                            UISong(
                                song = it,
                                disabled = !syncEnabled || !online || it.available == false,
                                favorite = true,
                                downloaded = !syncEnabled || it.download?.downloaded == true
                            )
                        }
                    },
                    searchQuery,
                    sortType,
                    sortDirection
                ) { favorites, searchQuery, sortType, sortDirection ->
                    val filtered = if (searchQuery.isEmpty()) {
                        // An empty query skips searching, so all mapped favorites go on to
                        // sorting.
                        favorites
                    } else {
                        favorites.search(
                            searchQuery,
                            dependencies.search.formatter,
                        )
                    }

                    // Direction is applied after sorting, so descending order is the exact reverse
                    // of ascending order, including the order of equal keys.
                    val sorted = filtered.sort(sortType)

                    if (sortDirection == SortDirectionEnum.ASCENDING) {
                        sorted
                    } else {
                        sorted.reversed()
                    }
                }.flowOn(Dispatchers.Default),
                downloadedCountFlow,
                dependencies.downloadSettings.downloadsEnabledFlow
            ) { favoriteItems, countPair, downloadsEnabled ->

                downloadedCount = if (countPair != null) {
                    // For example, a pair of (10, 7) leaves 3 remaining downloads.
                    countPair.first - countPair.second
                } else {
                    0
                }

                // The empty message is sent only when no search is active, so a search with no
                // hits still returns EmptyResult but does not trigger ShowEmptyMessage.
                // hasSubscription chooses the NoFavoritesOffline variant.
                if (favoriteItems.isEmpty()) {
                    if (searchQuery.value.isEmpty()) {
                        sendSideEffect(FavoritesSideEffect.ShowEmptyMessage)
                    }
                    return@combine EmptyResult(
                        if (dependencies.subscriptions.hasSubscription()) {
                            NoFavoritesOffline(downloadsEnabled)
                        } else {
                            NoFavorites(downloadsEnabled)
                        },
                    )
                }
                // This is sent on every non-empty emission, not only on the change from empty to
                // non-empty.
                sendSideEffect(FavoritesSideEffect.HideEmptyMessage)

                // The query is built from the flows' current values and the count pair, which is
                // null while downloads are disabled.
                return@combine ItemsResult(
                    FavoritesQuery(
                        search = searchQuery.value,
                        sortType = sortType.value,
                        sortDirection = sortDirection.value,
                        downloadPair = countPair,
                    ),
                    loading = false,
                    items = favoriteItems
                )

            }.collect(uiStateCollector())
        }
    }

    override fun handleEvent(event: FavoritesEvent) = when (event) {
        is FavoritesEvent.CloseRequested -> {
            sendSideEffect(FavoritesSideEffect.CloseScreen)
        }

        FavoritesEvent.DisableDownloads -> toggleDownloads(false)

        // When downloads are already enabled, 0 remaining turns them off directly; otherwise the
        // limit prompt carries the remaining count, for example 3.
        FavoritesEvent.EnableDownloads -> {
            if (downloadEnabled.value) {
                if (downloadedCount == 0) {
                    // skip proposal instruction
                    toggleDownloads(false)
                } else {
                    // proposal instruction with remaining downloads
                    sendSideEffect(FavoritesSideEffect.ShowDownloadLimit(downloadedCount))
                }
            } else {
                // click first time - simply enable download
                toggleDownloads(true)
            }
        }
    }

    /**
     * Any failure from syncFavorites is logged and swallowed. downloadEnabled is then refreshed
     * from the preferences in every case, so the flow follows the stored state rather than the
     * requested one.
     */
    fun toggleDownloads(enabled: Boolean) {
        kotlin.runCatching {
            dependencies.offlineManager.syncFavorites(enabled, true)
        }.onFailure { e ->
            LogSetup.timberLogger.error(e, "downloadFavorites toggle($enabled) :")
        }
        downloadEnabled.value = dependencies.offlineManager.preferences.downloadsEnabled
    }
}
