/*
 * Reverb and echo mix levels, the float values NativeAudioEngine sets per stream.
 */
package com.syvitro.kfandroid.input_audio.core.data.audio

data class AudioEffect(
    val reverbMix: Float,
    val echoMix: Float,
)
