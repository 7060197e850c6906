package unnamed

/**
 * A downloaded song (its number in [songId]) with the reasons that keep it offline: marked as a
 * favorite, in a setlist, or among the tops.
 */
data class DownloadedSong(
    val songId: Int,
    val favorite: Boolean,
    val setlist: Boolean,
    val top: Boolean,
)
