package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.quiz.QuizDao

/**
 * Runs [sql], a SELECT over the Quiz table with one placeholder per id of [quizIds], and returns
 * the quizzes with their download and queue entry. Kind 12 feeds QuizDao.observeQuizzesByIds,
 * 13 QuizDao.queryQuizzesByIds and 25 QuizDao.getFullQuizList (no ids); all read alike.
 */
class SqlListQuery(
    val sql: String,
    val quizIds: List<Int>,
    val dao: QuizDao,
    val kind: Int,
) : (SQLiteConnection) -> List<QuizEntityWithRelations> {

    override fun invoke(connection: SQLiteConnection): List<QuizEntityWithRelations> =
        dao.loadQuizzes(connection, sql, quizIds)
}
