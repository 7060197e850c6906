package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.remote.RemoteManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Seven dependencies resolved by type; adding a constructor parameter needs a matching Koin
 * binding.
 */
class RemoteManagerFactory : Function2<Scope, a_2, RemoteManager> {
    override fun invoke(scope: Scope, parameters: a_2) = RemoteManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
