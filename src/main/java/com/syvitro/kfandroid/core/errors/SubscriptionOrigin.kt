package com.syvitro.kfandroid.core.errors

/**
 * Features that need a subscription.
 */
enum class SubscriptionOrigin : ErrorOrigin {
    Community,
    FavoritesDownload,
    Download,
    TopDownload,
    ParentalControl,
    Remote
}
