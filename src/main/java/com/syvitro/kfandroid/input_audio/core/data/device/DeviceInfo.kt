/*
 * Groups device identity strings, SDK level and audio capabilities into one read-only value.
 */
package com.syvitro.kfandroid.input_audio.core.data.device

data class DeviceInfo(
    val deviceInfo: String,
    val deviceModel: String,
    val osVersion: String,
    val sdkVersion: Int,
    val capabilities: DeviceAudioCapabilities,
)
