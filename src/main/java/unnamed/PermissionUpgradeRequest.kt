package unnamed

import com.syvitro.kfandroid.data.model.session.SubscriptionLevel

/**
 * Sent (in an EventWrapper) when a remote permission is changed below the plan that allows it: the
 * session's [subscriptionLevel] and the [requestedLevel] the change needs.
 */
data class PermissionUpgradeRequest(val subscriptionLevel: SubscriptionLevel, val requestedLevel: SubscriptionLevel)
