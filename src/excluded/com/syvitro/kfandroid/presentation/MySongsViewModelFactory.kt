/*
 * Builds a MySongsViewModel from the SetlistManager and SessionManager that the Koin scope
 * resolves, creating a new view model on each call.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.MySongsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MySongsViewModelFactory : (Scope, ParametersHolder) -> MySongsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MySongsViewModel {
        val setlistManager : SetlistManager = scope.get()
        val sessionManager : SessionManager = scope.get()
        // Arguments are positional, so the constructor order, setlist manager then session
        // manager, must be kept.
        return MySongsViewModel(setlistManager, sessionManager)
    }
}
