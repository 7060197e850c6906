/*
 * Bundles a karaoke session's media, mode, audio settings and display texts, and starts unpaused
 * by default.
 */
package com.syvitro.kfplayer

data class KFKaraokeConfig(
    val mediaIdentifier: KFMediaIdentifier,
    val mode: KFKaraokeMode,
    val startInPause: Boolean = false,
    val audioSettings: KFKaraokeAudioSettings?,
    val title: String,
    val artist: String,
    val singer: String?
)
