package com.syvitro.kfplayer

/**
 * Playback state of the player, as reported to engine listeners.
 */
enum class KFPlayerState {
    Idle,
    Loading,
    Ready,
    Playing,
    Paused,
    Stalled
}
