package com.syvitro.kfengine

/**
 * Karaoke mod passed to the engine, identified by its mod id.
 */
data class KFEKaraokeMod(
    val id: Short
)
