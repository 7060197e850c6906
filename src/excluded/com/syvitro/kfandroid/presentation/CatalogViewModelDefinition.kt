/*
 * Creates a CatalogViewModel for Koin by resolving all eight of its collaborators from the given
 * scope each time invoke runs.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.songs.CatalogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogViewModelDefinition : (Scope, ParametersHolder) -> CatalogViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): CatalogViewModel {
        // Each scope.get() takes its type from the named parameter it fills, so every one of these
        // managers must be registered in the scope or resolution fails.
        return CatalogViewModel(
            playlistManager = scope.get(),
            karaokeManager = scope.get(),
            connectivityManager = scope.get(),
            engineManager = scope.get(),
            queueManager = scope.get(),
            offlineManager = scope.get(),
            sessionManager = scope.get(),
            analyticsTracker = scope.get()
        )
    }
}
