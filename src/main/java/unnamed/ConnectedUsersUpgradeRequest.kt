package unnamed

/**
 * Sent (in an EventWrapper) when a connected user's rights are changed below the Pro plan;
 * [isPremium] tells whether the session already has the Premium plan.
 */
data class ConnectedUsersUpgradeRequest(val isPremium: Boolean)
