package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.favorites.FavoriteManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory; each of the eight arguments is resolved by type from the scope, so every type must
 * be bound.
 */
internal class FavoriteManagerFactory : Function2<Scope, ParametersHolder, FavoriteManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FavoriteManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
