package unnamed

/**
 * Origin of a parental-control refusal: queueing or playing a setlist that holds explicit items.
 */
data object SetlistParentalOrigin
