/*
 * Adds engine singletons to the Koin module passed to invoke.
 */
package com.syvitro.kfandroid.engine

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf

object EngineModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.singleOf(::EngineImpl, BindEngineInterface)
        // KFEngine comes from the Engine singleton.
        module.single(definition = KFEngineFactory)
    }
}
