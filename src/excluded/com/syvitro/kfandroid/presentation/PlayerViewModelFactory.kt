/*
 * Builds a PlayerViewModel for Koin from eight dependencies resolved by type from the supplied
 * scope: vocal match, karaoke, connectivity, engine, queue, offline, session and analytics. Every
 * lookup completes before the constructor is called with the values in that same order.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.presentation.viewmodels.player.PlayerViewModel
import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [PlayerViewModel] instances.
 *
 * All dependencies are resolved from the scope.
 */
class PlayerViewModelFactory : Function2<Scope, ParametersHolder, PlayerViewModel> {
    /**
     * Each dependency is looked up one after another from the scope argument. If any of the eight
     * types has no definition, get throws at that line. The later lookups are skipped, and no
     * PlayerViewModel is produced.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlayerViewModel {
        val vocalMatchManager: VocalMatchManager = scope.get()
        val karaokeManager: KaraokeManager = scope.get()
        val connectivityManager: ConnectivityManager = scope.get()
        val engineManager: EngineManager = scope.get()
        val queueManager: QueueManager = scope.get()
        val offlineManager: OfflineManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        // The arguments are passed by position, so this list must keep the same order as the
        // PlayerViewModel constructor's parameters. The lookup order above already matches it.
        return PlayerViewModel(
            vocalMatchManager,
            karaokeManager,
            connectivityManager,
            engineManager,
            queueManager,
            offlineManager,
            sessionManager,
            analyticsTracker,
        )
    }
}
