package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl

/**
 * Writes [item] to Download_item. Kind 5 deletes the DownloadItemEntity rows of an array by id;
 * kind 20 upserts one DownloadItemEntity (a null item writes nothing); kind 21 deletes the row
 * whose id is the text [item].
 */
class DaoWriteTask(
    val kind: Int,
    val dao: OfflineDaoImpl,
    val item: Any?,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            5 -> dao.deleteOrUpdateAdapter.handleMultiple(connection, item as Array<out Any>)
            20 -> if (item != null) dao.upsertAdapterOfDownloadItem.upsert(connection, item)
            21 -> {
                val statement = connection.prepare("DELETE FROM download_item WHERE id = ?")
                try {
                    statement.bindText(1, item as String)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
