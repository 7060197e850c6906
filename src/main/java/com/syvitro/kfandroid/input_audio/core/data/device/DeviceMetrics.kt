package com.syvitro.kfandroid.input_audio.core.data.device

/**
 * Real-time device metrics data class
 */
data class DeviceMetrics(
    val deviceId: Int = -1,
    val latencyMs: Double = 0.0,
    val averageLatency: Double = 0.0,
    val minLatency: Double = 0.0,
    val maxLatency: Double = 0.0,
    val jitter: Double = 0.0,
    val underrunCount: Int = 0,
    val bufferSize: Int = 0,
    val sampleRate: Int = 0,
    val audioLevelDb: Float = -60f,
    val channelIndex: Int = 0,
    val actualChannelCount: Int = 1,
)
