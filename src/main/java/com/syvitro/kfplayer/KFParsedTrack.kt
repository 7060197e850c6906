package com.syvitro.kfplayer

/**
 * Data class containing a parsed track.
 * @property type The type of the track.
 * @property name The name of the track.
 * @property activeColor Optional color of the track; may be `null`.
 */
data class KFParsedTrack(
    val type: KFTrackType,
    val name: String,
    val activeColor: Int?
)
