package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.quiz.QuizDao

/**
 * Reads the quiz with id [quizId], with its download and queue entry, or null when no Quiz row
 * has this id. Kind 0 feeds QuizDao.observeQuizById and kind 1 QuizDao.getQuiz; both run the same
 * query.
 */
class QuizByIdQuery(
    val quizId: Int,
    val dao: QuizDao,
    val kind: Int,
) : (SQLiteConnection) -> QuizEntityWithRelations? {

    override fun invoke(connection: SQLiteConnection): QuizEntityWithRelations? =
        dao.loadQuizzes(connection, "SELECT * FROM quiz where id = ?", listOf(quizId)).firstOrNull()
}
