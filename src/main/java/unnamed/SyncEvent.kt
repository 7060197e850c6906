package unnamed

/**
 * Event sent through EventEmitter when a new offline limit leaves stored downloads beyond it;
 * count tells how many.
 */
data class SyncEvent(val count: SyncCount)
