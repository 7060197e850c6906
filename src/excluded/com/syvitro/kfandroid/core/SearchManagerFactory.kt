package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.search.SearchManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Resolves all seven constructor arguments by type; any unbound type fails at resolution time.
 */
class SearchManagerFactory : Function2<Scope, a_2, SearchManager> {
    override fun invoke(scope: Scope, parameters: a_2) = SearchManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
