/*
 * Builds a SongInfoViewModel from eleven dependencies, songInfoRequest among them, all resolved
 * from the Koin scope.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.songs.SongInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SongInfoViewModelDefinition : (Scope, ParametersHolder) -> SongInfoViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SongInfoViewModel {
        // songInfoRequest comes from the scope, not from the ParametersHolder, so it must be
        // registered there before this view model is requested.
        return SongInfoViewModel(
            songInfoRequest = scope.get(),
            karaokeManager = scope.get(),
            queueManager = scope.get(),
            favoriteManager = scope.get(),
            setlistManager = scope.get(),
            historyManager = scope.get(),
            engineManager = scope.get(),
            analyticsTracker = scope.get(),
            sessionManager = scope.get(),
            preferences = scope.get(),
            offlineManager = scope.get()
        )
    }
}
