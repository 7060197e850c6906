package com.syvitro.kfengine

/**
 * Karaoke engine configuration
 * [songIdentifier] The identifier of the song
 * [mod] Optional: the karaoke mod
 * [startInPause] activate the 'pause' mode at start up.
 * [audioSettings] Optional: the karaoke audio settings
 */
data class KFEKaraokeConfig(
    val songIdentifier: KFESongIdentifier,
    val mod: KFEKaraokeMod?,
    val startInPause: Boolean,
    val audioSettings: KFEKaraokeAudioSettings?,
    val title: String,
    val artist: String,
    val singer: String?
)
