package unnamed

/**
 * Message shown after the song with this title was removed from the favorites.
 */
data class RemovedMessage(val title: String)
