/*
 * Builds a FeaturedViewModel from the karaoke, queue and waiting-music managers found in the Koin
 * scope, ignoring any passed parameters.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.songs.FeaturedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeaturedViewModelDefinition : (Scope, ParametersHolder) -> FeaturedViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): FeaturedViewModel {
        // Each get() infers the type it requests from the named constructor parameter it fills.
        return FeaturedViewModel(
            karaokeManager = scope.get(),
            queueManager = scope.get(),
            waitingMusicManager = scope.get()
        )
    }
}
