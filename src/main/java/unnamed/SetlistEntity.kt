/*
 * Holds one setlist's identity, counts, duration and offline flag; only sortType and sortDirection
 * are mutable, and either may be null.
 */
package unnamed

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum

data class SetlistEntity(
    val id: Int,
    val name: String,
    val checksum: String,
    val songsCount: Int,
    val quizCount: Int,
    val duration: Int,
    val offline: Boolean,
    var sortType: SortTypeEnum?,
    var sortDirection: SortDirectionEnum?
)
