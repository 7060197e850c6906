/*
 * Builds a FavoritesViewModel by pulling seven collaborators from a Koin scope and passing them to
 * its constructor in a fixed order. Each invoke returns a new view model. The collaborators are
 * whatever the scope's definitions return for their types, so other view models may hold the same
 * instances.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.FavoritesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FavoritesViewModelFactory : (Scope, ParametersHolder) -> FavoritesViewModel {
    override fun invoke(scope: Scope  , params: ParametersHolder): FavoritesViewModel {
        // Each get resolves by the declared type; if the scope has no definition for a type, Koin
        // throws before the view model is built.
        val favoriteManager  : FavoriteManager  = scope.get()
        val connectivity     : ConnectivityManager  = scope.get()
        val engineManager    : EngineManager = scope.get()
        val offlineManager   : OfflineManager = scope.get()
        val queueManager     : QueueManager   = scope.get()
        val sessionManager   : SessionManager = scope.get()
        val analytics        : AnalyticsTracker  = scope.get()
        return FavoritesViewModel(favoriteManager, connectivity, engineManager, offlineManager, queueManager, sessionManager, analytics)
    }
}
