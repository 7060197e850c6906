package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.core.engine.PlayerOverlayEnum

/**
 * Starts the karaoke engine and applies the display settings to it; the player manager runs
 * [init] once before it registers its engine listeners.
 */
abstract class EngineManager {
    abstract fun isAdvancedAnimationsEnabled(): Boolean
    abstract fun isBackgroundAnimationsEnabled(): Boolean
    abstract fun init()
    abstract fun setEngineRules(playerOverlayEnum: PlayerOverlayEnum)
    abstract fun prewarmEngine()
    abstract fun startEngine()
}
