/*
 * Creates a PlaylistViewModel for Koin. It resolves a Playlist plus eight managers and trackers by
 * type from the given scope, then passes all nine positionally to the constructor. Because the
 * Playlist comes from the scope rather than from the parameters, whatever Playlist the scope
 * resolves decides which playlist the view model shows.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.presentation.viewmodels.songs.PlaylistViewModel
import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [PlaylistViewModel] instances.
 *
 * Resolves the [Playlist] and the managers from the scope.
 */
class PlaylistViewModelFactory : Function2<Scope, ParametersHolder, PlaylistViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlaylistViewModel {
        // The Playlist is looked up by type like the services below, so the scope must be able to
        // supply one when this runs. If it cannot, get throws before any manager is resolved.
        val playlist: Playlist = scope.get()
        val playlistManager: PlaylistManager = scope.get()
        val connectivityManager: ConnectivityManager = scope.get()
        val engineManager: EngineManager = scope.get()
        val offlineManager: OfflineManager = scope.get()
        val karaokeManager: KaraokeManager = scope.get()
        val queueManager: QueueManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        // The order is playlist, playlist manager, connectivity, engine, offline, karaoke, queue,
        // session, analytics. It is positional and must follow the PlaylistViewModel constructor.
        return PlaylistViewModel(
            playlist,
            playlistManager,
            connectivityManager,
            engineManager,
            offlineManager,
            karaokeManager,
            queueManager,
            sessionManager,
            analyticsTracker,
        )
    }
}
