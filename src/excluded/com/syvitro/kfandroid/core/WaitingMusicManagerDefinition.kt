package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaitingMusicManagerDefinition : (Scope, ParametersHolder) -> WaitingMusicManager {
    /**
     * Takes Dispatchers.IO directly rather than the bound dispatcher. engine resolves the single
     * KFEngine that EngineDefinition took from EngineManager.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WaitingMusicManager =
        WaitingMusicManager(
            context = scope.androidContext(),
            dispatchers = Dispatchers.IO,
            waitingMusicDao = scope.get(),
            webServiceNetwork = scope.get(),
            appPreferences = scope.get(),
            engine = scope.get()
        )
}
