package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the History_ranking table: one singer's score and rank for a History entry. An id of 0
 * lets the insert generate the key.
 */
@Entity(tableName = "History_ranking")
data class HistoryRanking(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "history_id") val historyId: Int,
    val username: String,
    val score: Int,
    val rank: Int,
)
