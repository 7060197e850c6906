package unnamed

/**
 * Event: the action at [origin] (e.g. [SetlistParentalOrigin]) was refused because parental
 * control blocks explicit content.
 */
data class ParentalControlLimitReached(val origin: Any)
