/*
 * Per-stream channel state: index, optional name and effect, active flag and color.
 */
package com.syvitro.kfandroid.input_audio.core.data.audio

data class AudioChannel(
    val streamIndex: Int,
    val name: String? = null,
    val audioEffect: AudioEffect? = null,
    val isActive: Boolean,
    val color: Int,
)
