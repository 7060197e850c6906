package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.core.engine.Engine
import org.koin.core.definition.BeanDefinition

internal object BindEngineInterface : (BeanDefinition<*>) -> Unit {

    // Also registers the definition under the Engine interface.
    override fun invoke(definition: BeanDefinition<*>) {
        // This appends rather than replaces, so any secondary types already on the definition stay
        // bound.
        definition.secondaryTypes += Engine::class
    }
}
