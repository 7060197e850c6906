package unnamed

/**
 * Posted on the EventBus when the session's preferences are to be read again: each time the
 * session jobs are launched and when the app starts on an up-to-date session.
 */
object PreferenceEvent
