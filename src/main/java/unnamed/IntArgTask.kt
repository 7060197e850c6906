package unnamed

import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.database.dao.quiz.QuizDao

/**
 * One statement bound to the single int [argument]. Kind 18 returns the Quiz_question row with
 * that id, or null; kind 19 removes every question link of the quiz with that id (the questions
 * themselves stay) and returns Unit.
 */
class IntArgTask(
    val argument: Int,
    val kind: Int,
    val dao: QuizDao? = null,
) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        18 -> {
            val statement = connection.prepare("SELECT * FROM quiz_question where id = ?")
            try {
                statement.bindLong(1, argument.toLong())
                if (statement.step()) dao!!.readQuestion(statement) else null
            } finally {
                statement.close()
            }
        }
        19 -> {
            val statement = connection.prepare("DELETE FROM quiz_question_cross_ref WHERE quiz_id = ?")
            try {
                statement.bindLong(1, argument.toLong())
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
