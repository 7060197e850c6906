package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.quiz.QuizDao

/**
 * Writes many rows through one of the dao's adapters. Kind 28 upserts an array of QuizQuestionData
 * (insert, or update of id, isExplicit and duration when the id exists, keeping the local file
 * columns); kind 29 inserts a list of QuizQuestionCrossRef, replacing equal links.
 */
class DaoListTask(
    val kind: Int,
    val dao: QuizDao,
    val items: Any,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            28 -> dao.questionUpsertAdapter.upsert(connection, items as Array<*>)
            29 -> dao.insertAdapter.insert(connection, items as Iterable<*>)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
