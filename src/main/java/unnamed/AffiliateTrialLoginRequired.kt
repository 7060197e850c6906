package unnamed

/**
 * Subscription screen event: the affiliate trial needs a signed-in account, so the login screen
 * opens for it.
 */
object AffiliateTrialLoginRequired : SubscriptionState()
