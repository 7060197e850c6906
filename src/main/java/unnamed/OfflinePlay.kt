package unnamed

import java.util.Date

/**
 * One row of the Offline_play table: a song (with its mod) played while offline, and when.
 */
class OfflinePlay(
    @JvmField val songId: Int,
    @JvmField val modId: Int,
    @JvmField val date: Date,
)
