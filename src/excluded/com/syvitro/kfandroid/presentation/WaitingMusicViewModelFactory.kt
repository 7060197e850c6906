/*
 * Creates a WaitingMusicViewModel by resolving a WaitingMusicManager by type from the supplied
 * Koin scope and passing it to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.playback.WaitingMusicViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Specialized factory for creating [WaitingMusicViewModel] instances. */
class WaitingMusicViewModelFactory : Function2<Scope, ParametersHolder, WaitingMusicViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WaitingMusicViewModel {
        // The manager type is taken from the declared variable. If the scope has no
        // WaitingMusicManager definition, get throws.
        val manager: WaitingMusicManager = scope.get()
        return WaitingMusicViewModel(manager)
    }
}
