package unnamed

/**
 * Origin of a plan refusal: playing a song now from the queue handler.
 */
data object QueuePlayNowOrigin
