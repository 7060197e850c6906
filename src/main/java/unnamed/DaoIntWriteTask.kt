package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * One Download_item statement bound to the single int [argument]:
 * 7 sets the download progress of quiz [argument] from its question files and returns the
 * number of rows changed; 8 counts the songs of the top [argument] catalog entries that have no
 * download item; 9 clears the tops flag of songs no longer in the top [argument]; 11 returns the
 * questions of quiz [argument] still to download; 24 returns the completed download items of
 * setlist [argument].
 */
class DaoIntWriteTask<R>(
    val argument: Int,
    val kind: Int,
) : (SQLiteConnection) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R = when (kind) {
        7 -> {
            // Percentage of the quiz's questions that have a file, counted over at most 100
            // questions and capped at 100.
            val statement = connection.prepare("UPDATE download_item SET progress = MIN((SELECT (SELECT 100*COUNT(*) FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ? AND quiz_question.file IS NOT NULL)/MIN(COUNT(*),100) FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ?),100) WHERE quiz_id = ?")
            try {
                statement.bindLong(1, argument.toLong())
                statement.bindLong(2, argument.toLong())
                statement.bindLong(3, argument.toLong())
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
        8 -> {
            val statement = connection.prepare("SELECT Count(*) FROM Song LEFT JOIN download_item on song.song_id = download_item.song_id WHERE song.song_id IN (SELECT catalog.song_id from catalog ORDER by ranking LIMIT ?) AND download_item.id IS NULL ")
            try {
                statement.bindLong(1, argument.toLong())
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        9 -> {
            val statement = connection.prepare("UPDATE download_item SET tops = 0 WHERE download_item.song_id IS NOT NULL AND download_item.song_id NOT IN (SELECT catalog.song_id from catalog ORDER by ranking LIMIT ?)")
            try {
                statement.bindLong(1, argument.toLong())
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        11 -> {
            // Only as many questions without a file as bring the quiz up to 100 with files.
            val statement = connection.prepare("SELECT quiz_question.* FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ? AND quiz_question.file is NULL ORDER BY quiz_question.file is NOT NULL  LIMIT(SELECT 100-MIN(COUNT(*),100) FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ? AND quiz_question.file IS NOT NULL)")
            try {
                statement.bindLong(1, argument.toLong())
                statement.bindLong(2, argument.toLong())
                readQuizQuestions(statement)
            } finally {
                statement.close()
            }
        }
        24 -> {
            val statement = connection.prepare("SELECT download_item.`manual`,download_item.`tops`,download_item.`favorites`,download_item.`md5`,download_item.`file`,download_item.`progress`,download_item.`song_id`,download_item.`quiz_id`,download_item.`id` FROM download_item INNER JOIN download_item_setlist_cross_ref ON download_item_setlist_cross_ref.download_item_id = download_item.id WHERE download_item_setlist_cross_ref.setlist_id = ? AND download_item.progress = 100")
            try {
                statement.bindLong(1, argument.toLong())
                val result = ArrayList<DownloadItemEntity>()
                while (statement.step()) {
                    result.add(statement.toDownloadItemEntity())
                }
                result
            } finally {
                statement.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    } as R
}
