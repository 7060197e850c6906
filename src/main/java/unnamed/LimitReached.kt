package unnamed

/**
 * Event: the action at [origin] (e.g. [QueueAddQuizOrigin], [PlayQuizOrigin]) was refused because
 * the session's plan does not include it.
 */
data class LimitReached(val origin: Any)
