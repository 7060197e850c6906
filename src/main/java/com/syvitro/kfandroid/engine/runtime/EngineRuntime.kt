package com.syvitro.kfandroid.engine.runtime

import com.syvitro.kfengine.KFEngine
import kotlin.reflect.KProperty

/**
 * The engine runtime: it builds the karaoke engine once and runs it headless while no renderer
 * shows it.
 */
interface EngineRuntime {
    val engine: KFEngine

    fun updateHeadlessMode(enable: Boolean)
}

/**
 * Lets holders read the engine through the runtime as a delegate: `val engine: KFEngine by runtime`.
 */
operator fun EngineRuntime.getValue(thisRef: Any?, property: KProperty<*>): KFEngine = engine
