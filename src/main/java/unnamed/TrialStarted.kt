package unnamed

/**
 * Subscription screen event: the affiliate trial has started.
 */
class TrialStarted : SubscriptionState()
