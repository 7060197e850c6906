package com.syvitro.kfengine

/**
 * [caption] Optional caption of this channel
 * [color] Optional color of this channel
 */
data class KFEAudioInputChannelConfiguration(
    val caption: String?,
    val color: Int?
)
