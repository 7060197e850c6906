package com.syvitro.kfandroid.presentation.viewmodel.songs

import kotlin.jvm.internal.Ref
import unnamed.SessionFlowTransform
import unnamed.transformFlow

/**
 * Suspends until the session flow ends, mirroring each session and its disabled flag into the view
 * model.
 */
suspend fun initFlowsAction(viewModel: AbstractInfoViewModel) {
    viewModel
        .sessionManager
        .sessionFlow
        .transformFlow(SessionFlowTransform(1))
        .collect(
            kotlinx.coroutines.flow.i(
                kotlinx.coroutines.flow.FlowCollector { (session, disabled) ->
                    viewModel.disabled.value = disabled
                    viewModel.session.value = session
                },
                Ref.IntRef(),
            ),
        )
}
