package unnamed

/**
 * Subscription screen event: buying needs a signed-in account, so the login screen opens.
 */
object LoginRequired : SubscriptionState()
