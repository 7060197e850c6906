/*
 * Koin definition that yields a RemoteClient2 implementation generated by the Retrofit instance
 * resolved from this scope.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.remote.RemoteClient2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RemoteClient2Definition : (Scope, ParametersHolder) -> RemoteClient2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteClient2 =
        scope.get<Retrofit>().create(RemoteClient2::class.java)
}
