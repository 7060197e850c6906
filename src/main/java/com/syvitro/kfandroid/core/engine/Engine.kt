package com.syvitro.kfandroid.core.engine

import com.syvitro.kfplayer.KFEngine

/**
 * The app's engine binding: the single holder of the karaoke engine, from which Koin serves the
 * [KFEngine] itself.
 */
interface Engine {
    val kfEngine: KFEngine
}
