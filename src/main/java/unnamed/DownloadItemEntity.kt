package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvitro.kfandroid.data.model.song.SongId

/**
 * Row of the Download_item table: the stored download of one song or one quiz. The DAOs set id
 * from the row after building the entity; a new one is keyed by the text of its song id.
 */
@Entity(tableName = "Download_item")
data class DownloadItemEntity(
    @ColumnInfo(name = "song_id") val songId: SongId?,
    @ColumnInfo(name = "quiz_id") val quizId: Int? = null,
    val manual: Boolean = false,
    val tops: Boolean = false,
    val favorites: Boolean = false,
    val md5: String? = null,
    val file: String? = null,
    val progress: Int = 0,
) {
    @PrimaryKey
    var id: String = songId?.toString() ?: quizId.toString()
}
