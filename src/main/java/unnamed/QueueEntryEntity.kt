package unnamed

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * Row of the Queue table: a song or a quiz at a position, with its origin and the options it is
 * played with (song_options_* columns, all null when there are none).
 */
@Entity(tableName = "Queue")
data class QueueEntryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var position: Int,
    val origin: String,
    @ColumnInfo(name = "song_id") val songId: SongId?,
    @ColumnInfo(name = "quiz_id") val quizId: Int?,
    @ColumnInfo(name = "quiz_duration") val quizDuration: Int?,
    @Embedded(prefix = "song_options_") val songOptions: SongOptions?,
    @ColumnInfo(name = "history_id") var historyId: Int?,
)
