package com.syvitro.kfandroid.subscription

/**
 * What the subscription screen shows: the store's offers, or with [SubscriptionDisplayMode.WEB_ONLY]
 * only the web page [qrCode] (as a QR code) to subscribe on.
 */
data class SubscriptionState(
    val displayMode: SubscriptionDisplayMode,
    val qrCode: String,
    /** A signed-in account, which is offered no sign-in. */
    val signedIn: Boolean = false,
)

/** How the subscription screen offers the subscriptions. */
enum class SubscriptionDisplayMode {
    /** The store's offers, bought in the app. */
    IN_APP,

    /** No store to buy in: only the web page. */
    WEB_ONLY,
}
