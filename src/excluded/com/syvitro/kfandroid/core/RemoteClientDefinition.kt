/*
 * Builds a new RemoteClient per request from the Android context, the host property, six scoped
 * dependencies and caller-supplied RemoteParams.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.remote.RemoteClient
import com.syvitro.kfandroid.core.remote.RemoteParams
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteClientDefinition : (Scope, ParametersHolder) -> RemoteClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteClient {
        // Destructuring reads the first parameter, so callers must pass a RemoteParams. An empty
        // holder makes this throw.
        val (remoteParams: RemoteParams) = parameters
        // The host property must be set on Koin or getProperty throws. The six get calls resolve
        // by constructor parameter type.
        return RemoteClient(
            scope.androidContext(),
            scope.getProperty("host"),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            remoteParams
        )
    }
}
