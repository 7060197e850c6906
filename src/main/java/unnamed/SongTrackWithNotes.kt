package unnamed

import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity

/**
 * A song track with the notes whose trackId is the track's id.
 */
data class SongTrackWithNotes(
    val track: SongTrackEntity,
    val notes: List<SongTrackNoteEntity>,
)
