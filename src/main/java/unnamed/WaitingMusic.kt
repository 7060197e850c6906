package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the waiting_music table: download bookkeeping of one waiting-music key. The upsert of
 * WaitingMusicDao_Impl hands the row to a block that changes it in place, so all but the key are
 * mutable.
 */
@Entity(tableName = "waiting_music")
data class WaitingMusic(
    @PrimaryKey val key: String,
    var pack: String?,
    var path: String?,
    var attempts: Int,
    var isDownloading: Boolean
)
