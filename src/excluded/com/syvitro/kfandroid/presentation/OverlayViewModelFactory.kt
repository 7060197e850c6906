/*
 * Builds an OverlayViewModel from the queue and engine managers that a Koin scope resolves, with
 * one new view model per call.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.presentation.viewmodels.player.OverlayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OverlayViewModelFactory : (Scope, ParametersHolder) -> OverlayViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): OverlayViewModel {
        val queueManager  : QueueManager  = scope.get()
        val engineManager : EngineManager = scope.get()
        // The queue manager goes first and the engine manager second, matching the constructor's
        // positional order.
        return OverlayViewModel(queueManager, engineManager)
    }
}
