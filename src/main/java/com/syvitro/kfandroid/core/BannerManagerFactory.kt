/*
 * Koin factory that builds BannerManager from five scope-resolved dependencies, each looked up by
 * constructor parameter type; parameters are ignored.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.banner.BannerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BannerManagerFactory : Function2<Scope, ParametersHolder, BannerManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BannerManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
