package unnamed

/**
 * Event sent when an offline sync is not started because the network is metered and syncing on
 * metered networks is off.
 */
data class MeteredSyncBlockedEvent(val warning: MeteredSyncWarning)
