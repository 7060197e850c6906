package unnamed

/**
 * Posted on the app's [EventEmitter] to ask the screens to open [destination].
 */
data class NavigationEvent(val destination: Any)
