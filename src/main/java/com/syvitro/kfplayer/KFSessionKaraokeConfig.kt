/*
 * Immutable settings for a karaoke session; playback starts unpaused unless startInPause is set.
 */
package com.syvitro.kfplayer

data class KFSessionKaraokeConfig(
    val songId: KFSongId,
    val startInPause: Boolean = false,
    val audioSettings: KFKaraokeAudioSettings,
    val title: String,
    val artist: String,
    val singer: String?,
)
