/*
 * Produces a new RemoteState around the RemoteManager that a Koin scope resolves; the scope must
 * hold a RemoteManager definition, or the call throws.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.remote.RemoteManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.RemoteState

class RemoteStateFactory : (Scope, ParametersHolder) -> RemoteState {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteState {
        val remoteManager : RemoteManager = scope.get()
        return RemoteState(remoteManager)
    }
}
