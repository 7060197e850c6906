package com.syvitro.kfengine

/**
 * Immutable player status
 */
data class KFEKcsPlayerStatus(
    val state: KFEPlaybackState,
    val activity: KFEKcsActivity?
)
