/*
 * Creates a SearchViewModel for Koin with an expression-bodied invoke that resolves seven
 * collaborators from the scope.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.search.SearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchViewModelDefinition : (Scope, ParametersHolder) -> SearchViewModel {
    /**
     * It takes the same connectivity, engine, queue, offline, session and analytics dependencies
     * as CatalogViewModel, with searchManager in place of playlistManager and karaokeManager.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SearchViewModel =
        SearchViewModel(
            searchManager = scope.get(),
            connectivityManager = scope.get(),
            engineManager = scope.get(),
            queueManager = scope.get(),
            offlineManager = scope.get(),
            sessionManager = scope.get(),
            analyticsTracker = scope.get()
        )
}
