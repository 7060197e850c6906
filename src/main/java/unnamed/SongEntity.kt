package unnamed

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import java.util.Date

/**
 * Row of the Song table, in the column order the DAOs read it: catalogue data, then the local
 * state (favorite, last play, vocal match, notification and file size).
 */
@Entity(tableName = "Song")
data class SongEntity(
    val format: Format,
    @PrimaryKey @ColumnInfo(name = "song_id") val songId: SongId,
    val title: String,
    val meta: String,
    val legals: String?,
    val key: String?,
    val year: Int?,
    val duration: Int,
    val lyrics: Boolean,
    val free: Boolean,
    val explicit: Boolean,
    @Embedded(prefix = "artist_") val artist: KFArtist,
    @Embedded(prefix = "image_") val image: Image,
    val author: String?,
    val isSelfCommunity: Boolean,
    var favorite: Boolean,
    var lastPlay: Date?,
    val topVocalMatch: Boolean,
    var vocalMatchScore: Int?,
    var notifyTime: Int?,
    var fileSize: Int?,
)
