package unnamed

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * What the queue manager is asked to add to the queue: a song given whole ([SongEntry]) or by id
 * ([RemoteSong]), a quiz ([QuizEntry]) or the items of a setlist ([SetlistItems]); the position
 * they go to is null for the end of the queue.
 */
abstract class BaseModel

/**
 * A song with the options it is sung with; null options are the defaults (the song's default mod).
 */
data class SongEntry(@JvmField val song: Song, @JvmField val options: SongOptions? = null) : BaseModel()

/**
 * The queue row a single song or quiz is stored as; a setlist's items are queued by the setlist
 * handler, one row each, and have no single row.
 */
fun BaseModel.toQueueDbEntry(): QueueEntryEntity = when (this) {
    is SongEntry -> song.asQueueEntryEntity(options ?: SongOptions(playModeId = song.defaultMod.modId))
    is QuizEntry -> quiz.asQueueEntryEntity()
    is RemoteSong -> QueueEntryEntity(
        id = 0,
        position = position ?: 0,
        origin = origin.label,
        songId = songId,
        quizId = null,
        quizDuration = null,
        songOptions = queueEntryOptions,
        historyId = null,
    )
    else -> throw IllegalArgumentException("$this is not a single queue entry")
}
