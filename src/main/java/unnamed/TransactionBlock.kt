package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

/**
 * Argument-free statements on the quiz tables. Kind 8 deletes the questions that no quiz links to
 * and that have no downloaded file, and returns Unit; kind 9 returns the number of quizzes as a
 * Long; kind 10 returns every Quiz_fail row.
 */
class TransactionBlock(
    val kind: Int,
) : (SQLiteConnection) -> Any {

    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        8 -> {
            val statement = connection.prepare("DELETE from quiz_question where id not in (SELECT question_id from quiz_question_cross_ref) AND quiz_question.file IS NULL")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        9 -> {
            val statement = connection.prepare("SELECT COUNT(*) FROM quiz")
            try {
                if (statement.step()) statement.getLong(0) else 0L
            } finally {
                statement.close()
            }
        }
        10 -> {
            val statement = connection.prepare("SELECT * FROM quiz_fail")
            try {
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val fileIndex = getColumnIndexOrThrow(statement, "file")
                val md5Index = getColumnIndexOrThrow(statement, "md5")
                val sizeIndex = getColumnIndexOrThrow(statement, "size")
                val result = ArrayList<QuizFail>()
                while (statement.step()) {
                    result.add(
                        QuizFail(
                            statement.getText(nameIndex),
                            if (statement.isNull(fileIndex)) null else statement.getText(fileIndex),
                            if (statement.isNull(md5Index)) null else statement.getText(md5Index),
                            statement.getLong(sizeIndex),
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
