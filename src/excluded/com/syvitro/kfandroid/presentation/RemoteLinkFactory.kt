/*
 * Produces a RemoteLink, not a view model, wired to the remote manager, app preferences and
 * session manager that a Koin scope resolves.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.RemoteLink

class RemoteLinkFactory : (Scope, ParametersHolder) -> RemoteLink {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteLink {
        val remoteManager  : RemoteManager  = scope.get()
        val appPreferences : AppPreferences = scope.get()
        val sessionManager : SessionManager = scope.get()
        // A new RemoteLink is created on each call, and its three collaborators come straight from
        // the scope.
        return RemoteLink(remoteManager, appPreferences, sessionManager)
    }
}
