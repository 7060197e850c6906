package com.syvitro.kfplayer

/**
 * Data class containing the karaoke audio settings associated with the karaoke song.
 * @property pitch Pitch shift value of the karaoke song.
 * @property tempo Tempo shift value of the karaoke song.
 * @property volumeBackingVocals Volume value associated with the backing vocals.
 * @property volumeLeadA Volume value associated with lead singer A.
 * @property volumeLeadB Volume value associated with lead singer B.
 */
data class KFKaraokeAudioSettings(
    val pitch: Int = 0,
    val tempo: Int = 0,
    val volumeBackingVocals: Float = 0f,
    val volumeLeadA: Float = 0f,
    val volumeLeadB: Float = 0f,
)
