package unnamed

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import java.util.Date

/**
 * Row of the History table: one played song or quiz, when it was played and the options it was
 * sung with (song_options_* columns, all null when there are none). An id of 0 lets the insert
 * generate the key.
 */
@Entity(tableName = "History")
data class History(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val lastPlay: Date?,
    @ColumnInfo(name = "song_id") val songId: SongId?,
    @ColumnInfo(name = "quiz_id") val quizId: QuizId?,
    @Embedded(prefix = "song_options_") val songOptions: SongOptions?,
) {
    companion object {
        /** The same entry with the options of the queue item it was played from. */
        @JvmStatic
        fun withSongOptions(history: History, songOptions: SongOptions?): History =
            history.copy(songOptions = songOptions)
    }
}
