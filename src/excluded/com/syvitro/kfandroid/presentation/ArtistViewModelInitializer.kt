/*
 * Builds an ArtistViewModel for Koin: invoke looks up an artist id and seven services from the
 * given scope by type alone, then passes all eight to the constructor in one fixed positional
 * order.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.ArtistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: every constructor argument is resolved from the scope, the Long from the definition parameters.
class ArtistViewModelInitializer : (Scope, ParametersHolder) -> ArtistViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ArtistViewModel {
        // The artist id is taken from the scope by its Long type, the same way as the services
        // below.
        val artistId = scope.get<Long>(Long::class, null, null)
        // Each lookup passes a null qualifier and null parameters, so it resolves the unqualified
        // definition of that type, and Koin throws if none exists.
        val connectivityManager = scope.get<ConnectivityManager>(ConnectivityManager::class, null, null)
        val engineManager = scope.get<EngineManager>(EngineManager::class, null, null)
        val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
        val karaokeManager = scope.get<KaraokeManager>(KaraokeManager::class, null, null)
        val offlineManager = scope.get<OfflineManager>(OfflineManager::class, null, null)
        val sessionManager = scope.get<SessionManager>(SessionManager::class, null, null)
        val queueManager = scope.get<QueueManager>(QueueManager::class, null, null)
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return ArtistViewModel(artistId, connectivityManager, engineManager, analyticsTracker, karaokeManager, offlineManager, sessionManager, queueManager)
    }
}
