/*
 * Feeds a song list screen with the user's favorites and controls their offline download.
 * launchMainJob fills the inherited songList and loading fields from two flows that run side by
 * side in one job. downloadFavorites toggles offline mode on its own IO scope and copies the
 * stored setting into offlineState. getDownloadedCountFlow pairs the downloaded and total counts
 * and marks the download Completed when they match. refreshFavorites forces a fetch and reports
 * the outcome through a new LiveData.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.offline.OfflineState
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import events.FreePlanFeature
import events.LimitType
import events.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FavoritesViewModel(
    val favoriteManager: FavoriteManager,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    offlineManager: OfflineManager,
    queueManager: QueueManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker
) : AbstractSongListViewModel(
    engineManager = engineManager,
    connectivityManager = connectivityManager,
    offlineManager = offlineManager,
    queueManager = queueManager,
    sessionManager = sessionManager,
    analyticsTracker = analyticsTracker,
) {

    /**
     * Starts from the stored setting and is rewritten only in downloadFavorites' finally block, so
     * it follows the setting even after a failed toggle.
     */
    val offlineState = MutableStateFlow(offlineManager.isFavoritesOfflineModeEnabled())
    /**
     * Not tied to viewModelScope, so download jobs started here are not cancelled when the view
     * model is cleared.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun launchMainJob() {
        loading.value = true
        // Cancelling the previous job keeps two sets of collectors from writing songList and
        // loading at the same time.
        job?.cancel()

        job = viewModelScope.launch {
            // A collect call suspends until its flow ends, so the favorites collection is launched
            // as a child job to let the refresh collection below start too.
            launch {
                try {
                    favoriteManager.favoriteListAsFlow().collect {
                        // Loading is cleared on the first list that arrives, even if it is empty.
                        loading.value = false
                        songList.value = it
                    }
                } catch (e: Exception) {
                    error.value = e
                }
            }
            try {
                // Runs alongside the favorites collection above.
                favoriteManager.favoriteListRefreshInProgressAsFlow.collect {
                    // The spinner shows only while a refresh runs and nothing is on screen yet:
                    // refreshing with 0 songs gives true, and refreshing with 5 songs gives false.
                    loading.value = (favoriteManager.favoriteListRefreshInProgressAsFlow.value
                            && songList.value.isEmpty())
                }
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun downloadFavorites(download: Boolean) {
        scope.launch {
            try {
                offlineManager.toggleFavoritesOfflineMode(download)
                // The state changes only after the toggle returns; if the toggle throws, the
                // previous state is kept.
                offlineManager.state = if (download) {
                    OfflineState.Downloading(0, 0)
                } else {
                    OfflineState.Disabled()
                }
            } catch (e: LimitReachedException) {
                // Only the limit and free-plan exceptions become UI events here; any other
                // exception is not caught in this block.
                dispatcher.sendEventForAction(UiEvent.LimitReached(LimitType.OfflineDownload))
            } catch (e: FreePlanException) {
                dispatcher.sendEventForAction(UiEvent.FreePlanRestricted(FreePlanFeature.OfflineDownload))
            } finally {
                offlineState.value = offlineManager.isFavoritesOfflineModeEnabled()
            }
        }
    }

    fun getDownloadedCountFlow(): Flow<Pair<Int, Int>> =
        combine(
            favoriteManager.downloadedFavoritesAsFlow,
            favoriteManager.favoritesCountAsFlow
        ) { downloadedCount, totalCount ->
            // Every favorite is downloaded: the offline download is finished
            if (downloadedCount == totalCount) {
                // This runs on every emission, so 12 of 12 marks the download Completed, and so
                // does 0 of 0.
                offlineManager.state = OfflineState.Completed()
            }
            kotlin.Pair(downloadedCount, totalCount)
        }

    fun refreshFavorites(): MutableLiveData<Boolean> {
        // Each call returns a new LiveData that has no value until the fetch either returns (true)
        // or throws (false).
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            try {
                favoriteManager.fetchFavorites(true)
                result.value = true
            } catch (e: Exception) {
                result.value = false
            }
        }
        return result
    }
}
