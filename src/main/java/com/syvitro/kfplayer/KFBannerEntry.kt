package com.syvitro.kfplayer

/**
 * Immutable data structure containing track data to be used in banner entries.
 * @property song Name of the song for the current entry.
 * @property artist Name of the artist corresponding to the song for the current entry.
 * @property singer Name of the singer of the current entry, if any.
 */
data class KFBannerEntry(
    val song: String,
    val artist: String,
    val singer: String?,
)
