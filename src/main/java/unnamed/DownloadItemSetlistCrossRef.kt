package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Row of Download_item_setlist_cross_ref: a download item kept because it is in a setlist.
 */
@Entity(tableName = "Download_item_setlist_cross_ref", primaryKeys = ["download_item_id", "setlist_id"])
data class DownloadItemSetlistCrossRef(
    @ColumnInfo(name = "download_item_id") val downloadItemId: String,
    @ColumnInfo(name = "setlist_id") val setlistId: Int,
)
