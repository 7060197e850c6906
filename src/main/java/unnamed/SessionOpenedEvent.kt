package unnamed

/**
 * Posted on the EventBus when a login session was opened and the caller asked to be told.
 */
object SessionOpenedEvent
