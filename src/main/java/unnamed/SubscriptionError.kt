package unnamed

/**
 * Subscription screen event: a purchase failed with [error].
 */
class SubscriptionError(val error: Throwable) : SubscriptionState()
