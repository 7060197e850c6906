/*
 * Builds a SetlistDetailViewModel for one setlist by taking its Int id and six managers from a
 * Koin scope, returning a new view model on each call.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.presentation.viewmodels.setlists.SetlistDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetlistDetailViewModelFactory : (Scope, ParametersHolder) -> SetlistDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SetlistDetailViewModel {
        // The id comes from the scope's Int definition, so whatever Int that scope binds decides
        // which setlist is shown. If none is bound, get throws before any manager is fetched.
        val id             : Int            = scope.get()
        val setlistManager : SetlistManager = scope.get()
        val connectivity   : ConnectivityManager = scope.get()
        val queueManager   : QueueManager   = scope.get()
        val offlineManager : OfflineManager = scope.get()
        val sessionManager : SessionManager = scope.get()
        val analytics      : AnalyticsTracker  = scope.get()
        return SetlistDetailViewModel(id, setlistManager, connectivity, queueManager, offlineManager, sessionManager, analytics)
    }
}
