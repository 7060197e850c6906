/*
 * Koin factory that builds VocalMatchManager from six dependencies resolved by type from the
 * scope, so each type needs a Koin binding.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VocalMatchManagerFactory : Function2<Scope, ParametersHolder, VocalMatchManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VocalMatchManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
