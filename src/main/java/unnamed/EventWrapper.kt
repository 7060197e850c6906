package unnamed

/**
 * Event sent through EventEmitter to have the screen show a message; data is the message (a
 * favorite added or removed, an upgrade request...).
 */
data class EventWrapper(val data: Any)
