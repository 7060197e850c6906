package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.search.SearchManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves all nine constructor arguments by type; any unbound type fails at resolution time.
 */
class SearchManagerFactory : Function2<Scope, ParametersHolder, SearchManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
