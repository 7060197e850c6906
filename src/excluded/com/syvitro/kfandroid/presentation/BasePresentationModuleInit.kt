/*
 * Passes the core, engine and player modules, in that order, to b of the given a_2 when invoked.
 */
package com.syvitro.kfandroid.presentation

import am.a_2
import com.syvitro.kfandroid.core.coreModule
import com.syvitro.kfandroid.engine.engineModule
import com.syvitro.kfandroid.player.playerModule

/**
 * Being a function object, it fits wherever an (a_2) -> Unit is expected.
 */
internal object BasePresentationModuleInit: (a_2) -> Unit {
    override fun invoke(module: a_2) {
        module.b(
            coreModule,
            engineModule,
            playerModule
        )
    }
}
