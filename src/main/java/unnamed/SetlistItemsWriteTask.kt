package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl

/**
 * Upserts the setlist rows of an offline sync: mode 0 the Download_item rows (SetlistDownloadItemEntity),
 * any other mode their Download_item_setlist_cross_ref rows.
 */
class SetlistItemsWriteTask(
    val dao: OfflineDaoImpl,
    val items: List<Any>,
    val mode: Int,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> dao.upsertAdapterOfSetlistItem.upsert(connection, items)
            else -> dao.upsertAdapterOfSetlistCrossRef.upsert(connection, items)
        }
    }
}
