package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Six arguments come from the scope by inferred type; the parameters object is ignored.
 */
class VocalMatchManagerFactory : Function2<Scope, a_2, VocalMatchManager> {
    override fun invoke(scope: Scope, parameters: a_2) = VocalMatchManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
