/*
 * Pairs a stream index with a float audio level reading for that stream.
 */
package com.syvitro.kfandroid.input_audio.core.data.audio

data class AudioLevel(
    val streamIndex: Int,
    val audioLevel: Float,
)
