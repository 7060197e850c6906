package unnamed

/**
 * Destination of a [NavigationEvent] that opens the login screen.
 */
object LoginDestination
