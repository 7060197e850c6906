package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.favorites.FavoriteManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Koin factory; each of the five arguments is resolved by type from the scope, so every type must
 * be bound.
 */
class FavoriteManagerFactory : Function2<Scope, a_2, FavoriteManager> {
    override fun invoke(scope: Scope, parameters: a_2) = FavoriteManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
