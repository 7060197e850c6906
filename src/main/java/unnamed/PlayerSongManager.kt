package unnamed

/**
 * The karaoke side of the player, which the player manager starts songs through.
 */
interface PlayerSongManager
