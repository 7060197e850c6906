package com.syvitro.kfengine

/**
 * Immutable karaoke metadata
 */
data class KFEKaraokeMetadata(
    val duration: Float,
    val notifyPlayTime: Short?,
    val isPreview: Boolean,
    val previewStart: Short?,
    val outdated: Boolean
)
