package unnamed

/**
 * The metered-network warning; userInitiated tells whether the user asked for the sync.
 */
data class MeteredSyncWarning(val userInitiated: Boolean)
