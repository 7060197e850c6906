package com.syvitro.kfplayer

/**
 * Data class containing the karaoke metadata.
 */
data class KFKaraokeMetadata(
    val streamSize: Int,
    val duration: Int,
    val notifyPlayTime: Short?,
    val isPreview: Boolean,
    val previewStart: Short?,
)
