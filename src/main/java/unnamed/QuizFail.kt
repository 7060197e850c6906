package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the Quiz_fail table: a downloaded quiz "no answer" resource, stored under its session file
 * name, with the path of the local file (null while none is stored), its md5 and its size in bytes.
 */
@Entity(tableName = "Quiz_fail")
data class QuizFail(
    @PrimaryKey val name: String,
    val file: String?,
    val md5: String?,
    val size: Long,
)
