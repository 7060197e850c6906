/*
 * Builds an OfflineViewModel from six collaborators resolved by type from a Koin scope, returning
 * a new instance on each call.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.OfflineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfflineViewModelFactory : (Scope, ParametersHolder) -> OfflineViewModel {
    override fun invoke(scope: Scope  , params: ParametersHolder): OfflineViewModel {
        val engineManager  : EngineManager  = scope.get()
        val offlineManager : OfflineManager = scope.get()
        val queueManager   : QueueManager   = scope.get()
        val sessionManager : SessionManager = scope.get()
        val connectivity   : ConnectivityManager  = scope.get()
        val analytics      : AnalyticsTracker  = scope.get()
        // The fetch order above differs from the argument order: connectivity is fetched fifth but
        // passed second, after the engine manager. Edits must follow the constructor's parameter
        // order, not the order of the gets.
        return OfflineViewModel(engineManager, connectivity, offlineManager, queueManager, sessionManager, analytics)
    }
}
