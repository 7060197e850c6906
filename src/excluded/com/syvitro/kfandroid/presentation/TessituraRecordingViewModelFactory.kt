/*
 * Builds a TessituraRecordingViewModel from an AudioToolsHolder, the engine manager and the
 * waiting music manager resolved from a Koin scope, returning a new instance on each call.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.presentation.viewmodels.tessitura.TessituraRecordingViewModel
import com.syvitro.kfandroid.tessitura.AudioToolsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TessituraRecordingViewModelFactory : (Scope, ParametersHolder) -> TessituraRecordingViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): TessituraRecordingViewModel {
        val audioToolsHolder   : AudioToolsHolder    = scope.get()
        val engineManager      : EngineManager       = scope.get()
        val waitingMusicManager: WaitingMusicManager = scope.get()
        // Argument order matches the fetch order: audio tools, then engine, then waiting music.
        return TessituraRecordingViewModel(audioToolsHolder, engineManager, waitingMusicManager)
    }
}
