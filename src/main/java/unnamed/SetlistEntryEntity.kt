package unnamed

import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * A song or quiz placed at a given rank in a setlist.
 */
data class SetlistEntryEntity(
    val rank: Int,
    val setlistId: Int,
    val songId: SongId? = null,
    val quizId: Int? = null,
    val songOptions: SongOptions? = null,
)
