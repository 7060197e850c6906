@file:JvmName("QueueEntryEntityMapping")

package unnamed

import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * A new queue row for this quiz: id 0 so the table assigns one, position 0 until the persister
 * places it, the origin's label, and no duration until the queued quizzes' durations are estimated.
 */
fun Quiz.asQueueEntryEntity(): QueueEntryEntity =
    QueueEntryEntity(
        id = 0,
        position = 0,
        origin = origin.label,
        songId = null,
        quizId = id,
        quizDuration = null,
        songOptions = null,
        historyId = null,
    )

/**
 * A new queue row for this song, played with [songOptions]; placed by the persister like a quiz row.
 */
fun Song.asQueueEntryEntity(songOptions: SongOptions): QueueEntryEntity =
    QueueEntryEntity(
        id = 0,
        position = 0,
        origin = origin.label,
        songId = songId,
        quizId = null,
        quizDuration = null,
        songOptions = songOptions,
        historyId = null,
    )
