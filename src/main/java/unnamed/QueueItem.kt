package unnamed

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * What the queue manager is asked to play now: an entry already in the queue, or a quiz, song or
 * setlist (given whole or by id; a song given whole is a `QueueSong`) that the matching queue handler puts at the head of the queue.
 */
sealed class QueueItem

/**
 * An entry already in the queue.
 */
class QueueItemWrapper(val queueItem: AbstractQueueItem) : QueueItem()

/**
 * A quiz given by id, loaded by the quiz handler.
 */
class QuizIdQueueItem(val quizId: Int, val origin: Origin) : QueueItem()

/**
 * A song given by id, loaded by the karaoke handler, played with [songOptions].
 */
class KaraokeIdQueueItem(val songId: SongId, val songOptions: SongOptions, val origin: Origin) : QueueItem()

/**
 * A quiz given whole; "unsafe" as the plan and parental checks are still to be run by the handler.
 */
class QuizQueueItem(val unsafeQuiz: Quiz) : QueueItem()


/**
 * The items of a setlist, given whole; "unsafe" as the plan and parental checks are still to be run
 * by the handler.
 */
class SetlistQueueItem(val unsafeSetlist: List<AbstractSetlistItem>) : QueueItem()
