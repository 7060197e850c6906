package unnamed

/**
 * Sent through EventEmitter when the custom logo is chosen: the screen that sets it opens instead.
 */
class CustomLogoDestination
