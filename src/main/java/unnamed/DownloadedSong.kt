package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

/**
 * A downloaded song with the reasons that keep it offline: marked as a
 * favorite, in a setlist, or among the tops.
 */
data class DownloadedSong(
    val songId: SongId,
    val favorite: Boolean,
    val setlist: Boolean,
    val top: Boolean,
)
