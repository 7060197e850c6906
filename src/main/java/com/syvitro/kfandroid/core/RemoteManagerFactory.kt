package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.remote.RemoteManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ten dependencies resolved by type; adding a constructor parameter needs a matching Koin
 * binding.
 */
class RemoteManagerFactory : Function2<Scope, ParametersHolder, RemoteManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoteManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
