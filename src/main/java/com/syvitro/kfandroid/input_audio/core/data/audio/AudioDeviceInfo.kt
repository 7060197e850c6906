/*
 * Immutable description of an audio device, with isInput marking its direction.
 */
package com.syvitro.kfandroid.input_audio.core.data.audio

data class AudioDeviceInfo(
    val id: Int,
    val name: String,
    val type: AudioDeviceType,
    val sampleRate: Int,
    val channelCount: Int,
    val isInput: Boolean
)
