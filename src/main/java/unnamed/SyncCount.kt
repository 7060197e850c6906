package unnamed

/**
 * Number of stored downloads (favorites or tops) beyond the offline limit.
 */
data class SyncCount(val count: Int)
