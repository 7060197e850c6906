package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the setlists table. An id of 0 lets SQLite assign one on insert; the connected sessions
 * are stored as one text column through the setlist Converters.
 */
@Entity(tableName = "setlists")
data class Setlist(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val connectedSessions: List<String>
)
