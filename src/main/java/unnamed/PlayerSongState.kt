package unnamed

/**
 * State of the song player, published on its state flow.
 */
class PlayerSongState
