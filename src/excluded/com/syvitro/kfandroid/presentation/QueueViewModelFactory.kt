/*
 * Builds a QueueViewModel from four managers, resolved by type from a Koin scope and passed in the
 * same order they are fetched.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.queue.QueueViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class QueueViewModelFactory : (Scope, ParametersHolder) -> QueueViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): QueueViewModel {
        // A missing definition for any of these types makes the scope throw, so no partly built
        // view model is returned.
        val queueManager   : QueueManager   = scope.get()
        val offlineManager : OfflineManager = scope.get()
        val sessionManager : SessionManager = scope.get()
        val engineManager  : EngineManager  = scope.get()
        return QueueViewModel(queueManager, offlineManager, sessionManager, engineManager)
    }
}
