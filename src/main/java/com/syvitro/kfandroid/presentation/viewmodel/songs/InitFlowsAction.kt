package com.syvitro.kfandroid.presentation.viewmodel.songs

import kotlinx.coroutines.flow.map

/**
 * Suspends until the session flow ends, mirroring each session and its disabled flag into the view
 * model; a session off plan one, or no session, disables the items.
 */
suspend fun initFlowsAction(viewModel: AbstractInfoViewModel) {
    viewModel
        .sessionManager
        .sessionFlow
        .map { it to (it?.isPlanOne != true) }
        .collect { (session, disabled) ->
                    viewModel.disabled.value = disabled
                    viewModel.session.value = session
                }
}
