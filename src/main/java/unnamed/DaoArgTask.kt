package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.quiz.QuizDao

/**
 * Writes [arg] through one of the dao's adapters. Kind 0 upserts the QuizData rows of an array
 * (insert, or update of the server columns when the id exists); kind 1 updates one whole
 * QuizQuestionEntity row by id.
 */
class DaoArgTask(
    val kind: Int,
    val dao: QuizDao,
    val arg: Any,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> dao.quizUpsertAdapter.upsert(connection, arg as Array<*>)
            1 -> dao.updateAdapter.handle(connection, arg)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
