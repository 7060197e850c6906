/*
 * Builds a SimilarViewModel around one song by taking a SongId and seven managers from a Koin
 * scope and passing them by position to a new view model on each call.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.presentation.viewmodels.songs.SimilarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SimilarViewModelFactory : (Scope, ParametersHolder) -> SimilarViewModel {
    override fun invoke(scope: Scope  , params: ParametersHolder): SimilarViewModel {
        // The SongId is resolved as a scope definition, so the scope must bind the song in
        // question. Without one, get throws before any manager is fetched.
        val songId         : SongId         = scope.get()
        val connectivity   : ConnectivityManager = scope.get()
        val engineManager  : EngineManager  = scope.get()
        val analytics      : AnalyticsTracker  = scope.get()
        val karaokeManager : KaraokeManager = scope.get()
        val offlineManager : OfflineManager = scope.get()
        val sessionManager : SessionManager = scope.get()
        val queueManager   : QueueManager   = scope.get()
        // The order here differs from the other factories: analytics is the fourth argument and
        // the queue manager the last, so any edit must match this constructor.
        return SimilarViewModel(songId, connectivity, engineManager, analytics, karaokeManager, offlineManager, sessionManager, queueManager)
    }
}
