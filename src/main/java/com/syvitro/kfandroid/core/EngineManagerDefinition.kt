package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.engine.EngineManager
import com.syvitro.kfandroid.engine.EngineManagerImpl
import org.koin.core.definition.Definition

/**
 * Needs the engine runtime and the settings resolved first; a cycle through either would fail at
 * resolution time.
 */
val EngineManagerDefinition: Definition<EngineManager> = {
    // Java constructor: the arguments go by position (context, scope, settings, image loader,
    // engine runtime).
    EngineManagerImpl(
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
