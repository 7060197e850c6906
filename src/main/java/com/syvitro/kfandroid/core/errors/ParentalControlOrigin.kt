package com.syvitro.kfandroid.core.errors

/**
 * What the parental control blocked.
 */
enum class ParentalControlOrigin : ErrorOrigin {
    ShowLyrics,
    Song,
    Setlist
}
