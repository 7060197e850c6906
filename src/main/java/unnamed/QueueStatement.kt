package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * One statement of the queue DAO, run on the connection it is invoked with; the kind picks it:
 * 0 counts the queue entries of each quiz question, 1 deletes the explicit songs and quizzes and
 * returns how many rows went, 3 reads every entry by position, 15 reads the entry whose id is
 * [arg], 29 reads the quiz entries that have no question yet. For kinds other than 15, [arg] is
 * not used. The result type is the caller's.
 */
class QueueStatement<R>(
    val kind: Int,
    val arg: Any? = null,
) : (SQLiteConnection) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R = when (kind) {
        0 -> {
            val statement = connection.prepare(
                "SELECT question_id as questionId, COUNT(*) as entryCount FROM Queue_quiz_question_cross_ref GROUP BY question_id"
            )
            try {
                val result = ArrayList<QuestionPlayCount>()
                while (statement.step()) {
                    result.add(QuestionPlayCount(statement.getLong(0).toInt(), statement.getLong(1).toInt()))
                }
                result
            } finally {
                statement.close()
            }
        }
        // An entry matches through whichever of song or quiz it has; a NULL flag never equals 1.
        1 -> {
            val statement = connection.prepare(
                "DELETE FROM Queue WHERE Queue.id in (SELECT Queue.id FROM Queue LEFT JOIN Song on Queue.song_id = Song.song_id LEFT JOIN Quiz on Queue.quiz_id = Quiz.id WHERE (Song.explicit = 1 OR Quiz.isExplicit = 1))"
            )
            try {
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
        3 -> readEntries(connection.prepare("SELECT * FROM queue ORDER BY queue.position"))
        15 -> {
            val entryId = (arg as Int).toLong()
            val statement = connection.prepare("SELECT * FROM queue WHERE queue.id = ?")
            statement.bindLong(1, entryId)
            readEntries(statement).firstOrNull()
        }
        // The LEFT JOIN plus COUNT gives 0 for quiz entries with no cross ref row.
        29 -> readEntries(
            connection.prepare(
                "SELECT `id`, `position`, `origin`, `song_id`, `quiz_id`, `quiz_duration`, `history_id`," +
                    " `song_options_singer`, `song_options_pitch`, `song_options_tempo`, `song_options_volumeChoir`, `song_options_volumeLeadA`, `song_options_volumeLeadB`, `song_options_playModeId`" +
                    " FROM (SELECT Queue.*, COUNT(Queue_quiz_question_cross_ref.question_id) as questionsForQuiz from Queue LEFT JOIN Queue_quiz_question_cross_ref on Queue.id = Queue_quiz_question_cross_ref.queue_entry_id" +
                    " WHERE Queue.quiz_id IS NOT NULL" +
                    " GROUP BY Queue.id" +
                    " HAVING questionsForQuiz = 0)"
            )
        )
        else -> throw IllegalArgumentException("No queue statement of kind $kind")
    } as R

    /**
     * Reads all rows of a Queue query and closes the statement. The options are null only when
     * all seven option columns are; a NULL pitch or tempo then reads as 0.
     */
    private fun readEntries(statement: SQLiteStatement): ArrayList<QueueEntryEntity> {
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val position = getColumnIndexOrThrow(statement, "position")
            val origin = getColumnIndexOrThrow(statement, "origin")
            val songId = getColumnIndexOrThrow(statement, "song_id")
            val quizId = getColumnIndexOrThrow(statement, "quiz_id")
            val quizDuration = getColumnIndexOrThrow(statement, "quiz_duration")
            val historyId = getColumnIndexOrThrow(statement, "history_id")
            val singer = getColumnIndexOrThrow(statement, "song_options_singer")
            val pitch = getColumnIndexOrThrow(statement, "song_options_pitch")
            val tempo = getColumnIndexOrThrow(statement, "song_options_tempo")
            val volumeChoir = getColumnIndexOrThrow(statement, "song_options_volumeChoir")
            val volumeLeadA = getColumnIndexOrThrow(statement, "song_options_volumeLeadA")
            val volumeLeadB = getColumnIndexOrThrow(statement, "song_options_volumeLeadB")
            val playModeId = getColumnIndexOrThrow(statement, "song_options_playModeId")
            val result = ArrayList<QueueEntryEntity>()
            while (statement.step()) {
                val options = if (statement.isNull(singer) && statement.isNull(pitch) && statement.isNull(tempo) &&
                    statement.isNull(volumeChoir) && statement.isNull(volumeLeadA) && statement.isNull(volumeLeadB) &&
                    statement.isNull(playModeId)
                ) {
                    null
                } else {
                    SongOptions(
                        if (statement.isNull(singer)) null else statement.getText(singer),
                        statement.getLong(pitch).toInt(),
                        statement.getLong(tempo).toInt(),
                        if (statement.isNull(volumeChoir)) null else statement.getLong(volumeChoir).toInt(),
                        if (statement.isNull(volumeLeadA)) null else statement.getLong(volumeLeadA).toInt(),
                        if (statement.isNull(volumeLeadB)) null else statement.getLong(volumeLeadB).toInt(),
                        if (statement.isNull(playModeId)) null else statement.getLong(playModeId).toInt(),
                    )
                }
                result.add(
                    QueueEntryEntity(
                        statement.getLong(id).toInt(),
                        statement.getLong(position).toInt(),
                        statement.getText(origin),
                        Converters.parseSongId(if (statement.isNull(songId)) null else statement.getText(songId)),
                        if (statement.isNull(quizId)) null else statement.getLong(quizId).toInt(),
                        if (statement.isNull(quizDuration)) null else statement.getLong(quizDuration).toInt(),
                        options,
                        if (statement.isNull(historyId)) null else statement.getLong(historyId).toInt(),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
