package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl

/**
 * Reads the Download_item row whose id is [downloadId], or null when there is none.
 */
class DownloadItemQuery(
    val downloadId: String,
    val dao: OfflineDaoImpl,
) : (SQLiteConnection) -> DownloadItemEntity? {

    override fun invoke(connection: SQLiteConnection): DownloadItemEntity? {
        val statement = connection.prepare(
            "SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `id` = ?"
        )
        try {
            statement.bindText(1, downloadId)
            return if (statement.step()) statement.toDownloadItemEntity() else null
        } finally {
            statement.close()
        }
    }
}

/**
 * Builds a DownloadItemEntity from the current row of a statement that selects, in this order,
 * manual, tops, favorites, md5, file, progress, song_id, quiz_id, id.
 */
internal fun SQLiteStatement.toDownloadItemEntity(): DownloadItemEntity {
    val entity = DownloadItemEntity(
        Converters.parseSongId(if (isNull(6)) null else getText(6)),
        if (isNull(7)) null else getLong(7).toInt(),
        getLong(0).toInt() != 0,
        getLong(1).toInt() != 0,
        getLong(2).toInt() != 0,
        if (isNull(3)) null else getText(3),
        if (isNull(4)) null else getText(4),
        getLong(5).toInt(),
    )
    entity.id = getText(8)
    return entity
}
