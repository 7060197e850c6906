/*
 * Shows one playlist's songs as a paged list, on top of the shared paged-song view model,
 * supplying only the origin tag and the loading logic. loadSongs picks a query from the playlist
 * type and streams paging data from the playlist repository. It publishes each emission as songs
 * into the inherited state and clears the loading flag when data arrives.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.playlist.Playlist
import kotlinx.coroutines.flow.collectLatest
import mappers.asSong
import analytics.AnalyticsTracker

class PlaylistViewModel(
    val playlist: Playlist,
    val playlistManager: PlaylistManager,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    offlineManager: OfflineManager,
    karaokeManager: KaraokeManager,
    queueManager: QueueManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker,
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
     * Tags songs from this screen with the playlist they came from; the fetch below builds its own
     * equal-looking Origin.KFPlaylist from the same playlist.
     */
    override val origin: Origin.KFPlaylist = Origin.KFPlaylist(playlist)

    override fun loadSongs() {
        tryLoadSongs {
            loading.value = true
            // Only ORDERED playlists use the PlaylistSongs query; every other type, including any
            // added later, falls to the Playlist query.
            val query = when (playlist.type) {
                Playlist.PlaylistTypeEnum.ORDERED -> KaraokeManager.Query.PlaylistSongs(playlist.id)
                else -> KaraokeManager.Query.Playlist(playlist.id)
            }
            // cachedIn keeps the loaded pages alive for the view model's lifetime, so collecting
            // again does not restart paging. collectLatest cancels an unfinished block when a
            // newer PagingData arrives.
            playlistManager.repository.fetch(query, Origin.KFPlaylist(playlist), null).cachedIn(viewModelScope).collectLatest {
                loading.value = false
                // PagingData.map converts items lazily as pages load, binding each song to the
                // shared songItemState.
                pagedSongsState.value = it.map { karaoke -> karaoke.asSong(songItemState, null, null) }
            }
        }
    }
}
