package unnamed

/**
 * Event: a request failed for want of a connection; [status] is the connection state to show.
 */
data class OfflineMessage(val status: OfflineStatus)
