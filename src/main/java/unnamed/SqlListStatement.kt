package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Runs the write statement [sql] once, with [ids] bound in order to its placeholders 1..n.
 * Kind 1 is the quiz delete of QuizDao.deleteQuizzes.
 */
class SqlListStatement(
    val sql: String,
    val ids: List<Int>,
    val kind: Int,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
