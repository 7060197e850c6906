package unnamed

/**
 * Identity of a playable piece of content (a song or a quiz).
 */
interface ContentId
