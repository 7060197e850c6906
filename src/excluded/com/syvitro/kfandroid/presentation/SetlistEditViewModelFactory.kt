/*
 * Builds a SetlistEditViewModel for one setlist from an Int id and five collaborators resolved
 * from a Koin scope, with a new view model on each call.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.presentation.viewmodels.setlists.SetlistEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetlistEditViewModelFactory : (Scope, ParametersHolder) -> SetlistEditViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SetlistEditViewModel {
        // As in the detail factory, the id is the scope's Int definition. Unlike the detail view
        // model, the edit view model receives no connectivity manager.
        val id             : Int            = scope.get()
        val setlistManager : SetlistManager = scope.get()
        val queueManager   : QueueManager   = scope.get()
        val offlineManager : OfflineManager = scope.get()
        val sessionManager : SessionManager = scope.get()
        val analytics      : AnalyticsTracker  = scope.get()
        return SetlistEditViewModel(id, setlistManager, queueManager, offlineManager, sessionManager, analytics)
    }
}
