package unnamed

/**
 * Identity of a song, as content that can be queued.
 */
interface SongIdentifier : ContentId
