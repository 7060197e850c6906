package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Row of the Quiz_question table: one question, with its downloaded file (md5, file, progress)
 * once fetched and the time it was last played.
 */
@Entity(tableName = "Quiz_question")
data class QuizQuestionEntity(
    @PrimaryKey val id: Int,
    val isExplicit: Boolean,
    val duration: Int,
    val md5: String? = null,
    val file: String? = null,
    val progress: Int? = null,
    val lastPlayed: Date? = null,
)
