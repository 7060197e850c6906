/*
 * Shows the paged songs of one artist. The artist-id query goes to the karaoke manager's search,
 * the resulting pages are cached in the view model scope, and each batch is converted to song
 * items and published to the paged state. A loading flag is raised before the search and cleared
 * when batches arrive.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.Origin
import mapping.toSongItem

class ArtistViewModel(
    val artistId: Long,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    dispatcher: AnalyticsTracker,
    karaokeManager: KaraokeManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    queueManager: QueueManager
) : AbstractPagedSongListViewModel(
    connectivityManager,
    engineManager,
    karaokeManager,
    queueManager,
    offlineManager,
    sessionManager,
    dispatcher
) {
    override val origin = Origin.Artist

    override fun launchMainJob() {
        tryLoadSongs {
            // Set before searching so the screen shows progress until the first page batch
            // arrives.
            isLoading.value = true
            karaokeManager.search(
                KaraokeManager.Query.Artist(artistId),
                origin,
                null,
            )
                .cachedIn(viewModelScope)
                .also { pager ->
                    pager.collect {
                        // Cleared on each emitted batch; later batches write false again.
                        isLoading.value = false
                        pagedSongsState.value = it.map { it.toSongItem(offlineManager, null, null) }
                    }
                }
        }
    }
}
