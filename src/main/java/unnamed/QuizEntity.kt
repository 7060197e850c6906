package unnamed

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvitro.kfandroid.data.model.base.Image
import java.util.Date

/**
 * Row of the Quiz table, in the column order the DAOs read it.
 */
@Entity(tableName = "Quiz")
data class QuizEntity(
    @PrimaryKey val id: Int,
    val meta: String,
    val title: String,
    val details: String?,
    @Embedded(prefix = "image_") val image: Image,
    val isFree: Boolean,
    val isExplicit: Boolean,
    val lastPlayed: Date?,
    val historyRankingId: Int?,
)
