/*
 * Lists songs similar to one song as a paged list, on top of the shared paged-song view model.
 * loadSongs asks the karaoke manager for a Similar query keyed by songId and republishes every
 * paging emission as songs into the inherited state.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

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
import com.syvitro.kfandroid.data.model.karaoke.SongId
import mappers.asSong
import analytics.AnalyticsTracker

class SimilarViewModel(
    val songId: SongId,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    analyticsTracker: AnalyticsTracker,
    karaokeManager: KaraokeManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    queueManager: QueueManager,
) : AbstractPagedSongListViewModel(
    connectivityManager,
    engineManager,
    karaokeManager,
    queueManager,
    offlineManager,
    sessionManager,
    analyticsTracker,
) {

    /**
     * One fixed origin for every instance, so it does not record which song the list was built
     * from.
     */
    override val origin: Origin.Similar = Origin.Similar

    override fun loadSongs() {
        tryLoadSongs {
            loading.value = true
            // Inside a method the constructor parameter is not visible, so karaokeManager here is
            // the inherited member. Plain collect handles every emission in turn, whereas the
            // playlist view model's collectLatest drops an unfinished one.
            karaokeManager.fetch(KaraokeManager.Query.Similar(songId), Origin.Similar, null).cachedIn(viewModelScope).collect {
                // The flag is cleared on every emission, so it stays true only until the first
                // PagingData arrives.
                loading.value = false
                pagedSongsState.value = it.map { karaoke -> karaoke.asSong(songItemState, null, null) }
            }
        }
    }
}
