/*
 * Builds a RemoteViewModel from six collaborators resolved by type from a Koin scope. It uses the
 * same remote manager, preferences and session types as RemoteLinkFactory, adds profile,
 * connectivity and analytics, and returns a new view model on each call.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.remote.RemoteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoteViewModelFactory : (Scope, ParametersHolder) -> RemoteViewModel {
    override fun invoke(scope: Scope  , params: ParametersHolder): RemoteViewModel {
        val remoteManager  : RemoteManager  = scope.get()
        val appPreferences : AppPreferences = scope.get()
        val sessionManager : SessionManager = scope.get()
        val profileManager : ProfileManager = scope.get()
        val connectivity   : ConnectivityManager = scope.get()
        val analytics      : AnalyticsTracker  = scope.get()
        // Arguments follow the fetch order exactly, which is also the constructor's positional
        // order.
        return RemoteViewModel(remoteManager, appPreferences, sessionManager, profileManager, connectivity, analytics)
    }
}
