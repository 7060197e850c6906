package com.syvitro.kfandroid.core.errors

/**
 * Errors of the offline (downloaded songs) feature.
 */
enum class OfflineOrigin : ErrorOrigin {
    TooManySongs
}
