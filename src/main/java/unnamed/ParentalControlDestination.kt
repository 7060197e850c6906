package unnamed

/**
 * Navigation event: open the parental control screen, coming from [origin].
 */
data class ParentalControlDestination(val origin: Any)
