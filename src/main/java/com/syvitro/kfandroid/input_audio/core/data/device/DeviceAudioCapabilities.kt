package com.syvitro.kfandroid.input_audio.core.data.device

/**
 * Data class representing device audio capabilities
 */
data class DeviceAudioCapabilities(
    val hasLowLatency: Boolean,
    val hasProAudio: Boolean,
    val supportsAAudio: Boolean,
    val supportsMMAP: Boolean,
    val hasUsbHostSupport: Boolean,
    val nativeFramesPerBuffer: Int,
    val nativeSampleRate: Int,
    val recommendedBufferSize: Int
)
