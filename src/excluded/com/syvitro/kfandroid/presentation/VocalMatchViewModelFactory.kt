/*
 * Builds a VocalMatchViewModel from a VocalMatchManager plus the same six collaborators that
 * FavoritesViewModelFactory uses, all resolved by type from a Koin scope. Each call returns a new
 * view model, and the managers are whatever instances the scope's definitions return.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.presentation.viewmodels.tessitura.VocalMatchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VocalMatchViewModelFactory : (Scope, ParametersHolder) -> VocalMatchViewModel {
    override fun invoke(scope: Scope  , params: ParametersHolder): VocalMatchViewModel {
        val vocalMatchManager : VocalMatchManager  = scope.get()
        val connectivity      : ConnectivityManager  = scope.get()
        val engineManager     : EngineManager = scope.get()
        val offlineManager    : OfflineManager = scope.get()
        val queueManager      : QueueManager   = scope.get()
        val sessionManager    : SessionManager = scope.get()
        val analytics         : AnalyticsTracker  = scope.get()
        // The argument order mirrors FavoritesViewModelFactory, with the vocal match manager in
        // the first slot and analytics last.
        return VocalMatchViewModel(vocalMatchManager, connectivity, engineManager, offlineManager, queueManager, sessionManager, analytics)
    }
}
