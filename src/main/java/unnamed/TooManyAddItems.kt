package unnamed

/**
 * Event: too many items were given at once; [origin] (a [QueueLimitOrigin]) carries the limit.
 */
data class TooManyAddItems(val origin: Any)
