package unnamed

/**
 * Event sent through EventEmitter when an action failed; errorMessage tells the kind of failure
 * (offline, generic...).
 */
data class ErrorEvent(val errorMessage: Any)
