package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.engine.BannerManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Each of the five arguments must have a binding in the scope.
 */
class BannerManagerFactory : Function2<Scope, a_2, BannerManager> {
    override fun invoke(scope: Scope, parameters: a_2) = BannerManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
