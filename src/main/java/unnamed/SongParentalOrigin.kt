package unnamed

/**
 * Origin of a parental-control refusal: queueing or playing an explicit song.
 */
data object SongParentalOrigin
