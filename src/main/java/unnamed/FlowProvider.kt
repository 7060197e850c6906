package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Source of the id of the item the player is on (a SongId or a QuizId, null when nothing plays),
 * which the lists mark as playing.
 */
fun interface FlowProvider {
    fun observe(): Flow<Any?>
}
