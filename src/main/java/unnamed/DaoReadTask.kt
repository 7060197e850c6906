package unnamed

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl

/**
 * One Download_item statement without arguments, picked by [kind]:
 * 2 quiz questions with a file that no downloaded quiz uses any more; 3 drops the setlist marks
 * of setlists not kept offline; 4 counts the stored favorites-only downloads; 5 clears the
 * favorites flag of songs no longer favorite; 7 counts the items kept for any reason; 14 counts
 * those of them fully downloaded; 15 lists the downloaded songs with their reasons; 16 lists the
 * kept items still to download, with their song, quiz and setlists (needs [dao]); 17 lists the
 * download items of songs that have a file.
 */
class DaoReadTask<R>(
    val kind: Int,
    val dao: OfflineDaoImpl? = null,
) : (SQLiteConnection) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R = when (kind) {
        2 -> {
            val statement = connection.prepare(
                "SELECT quiz_question.* FROM quiz_question LEFT JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id" +
                "  GROUP by quiz_question.id HAVING sum((" +
                "SELECT COUNT(download_item.id) FROM download_item WHERE download_item.quiz_id = quiz_question_cross_ref.quiz_id" +
                ") )  = 0 AND quiz_question.file IS NOT NULL"
            )
            try {
                readQuizQuestions(statement)
            } finally {
                statement.close()
            }
        }
        3 -> execute(connection, "DELETE FROM download_item_setlist_cross_ref WHERE setlist_id IN (SELECT id from Setlist WHERE NOT offline)")
        4 -> count(connection, "SELECT COUNT(id) FROM download_item WHERE favorites = 1 AND manual = 0 AND tops = 0 AND FILE IS NOT NULL")
        5 -> execute(
            connection,
            "UPDATE download_item SET favorites = 0 " +
            " WHERE song_id IS NOT NULL AND song_id NOT IN (SELECT song_id FROM song WHERE favorite)"
        )
        7 -> count(
            connection,
            "SELECT COUNT(download_item.id) FROM download_item WHERE (quiz_id IS NOT NULL OR song_id IS NOT NULL) AND (favorites = 1 OR tops = 1 OR manual = 1 OR (SELECT COUNT(*)>0 FROM download_item_setlist_cross_ref " +
            "WHERE download_item_setlist_cross_ref.download_item_id = download_item.id)=1)"
        )
        14 -> count(
            connection,
            "SELECT COUNT(download_item.id) FROM download_item WHERE (quiz_id IS NOT NULL OR song_id IS NOT NULL) AND (favorites = 1 OR tops = 1 OR manual = 1 OR (SELECT COUNT(*)>0 FROM download_item_setlist_cross_ref " +
            "WHERE download_item_setlist_cross_ref.download_item_id = download_item.id)=1) AND download_item.progress = 100"
        )
        15 -> {
            val statement = connection.prepare(
                "SELECT song_id, favorites, tops, (SELECT COUNT(*)>0 FROM download_item_setlist_cross_ref WHERE download_item_setlist_cross_ref.download_item_id = download_item.id) AS setlist " +
                "FROM download_item WHERE song_id IS NOT NULL AND file IS NOT NULL"
            )
            try {
                val result = ArrayList<DownloadedSong>()
                while (statement.step()) {
                    result.add(
                        DownloadedSong(
                            Converters.parseSongId(statement.getText(0))!!,
                            statement.getLong(1).toInt() != 0,
                            statement.getLong(3).toInt() != 0,
                            statement.getLong(2).toInt() != 0,
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
        16 -> loadPending(connection, dao!!)
        17 -> {
            val statement = connection.prepare(
                "SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM download_item WHERE FILE IS NOT NULL AND song_id IS NOT NULL"
            )
            try {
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

    private fun execute(connection: SQLiteConnection, sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun count(connection: SQLiteConnection, sql: String): Int {
        val statement = connection.prepare(sql)
        try {
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /**
     * Items tied to a song or quiz, kept by at least one reason and not fully downloaded, in
     * priority order: manual, favorites, setlists, tops. Their relations are loaded in one batch
     * per table before the rows are read a second time.
     */
    private fun loadPending(connection: SQLiteConnection, dao: OfflineDaoImpl): List<DownloadItemWithRelations> {
        val statement = connection.prepare(
            "SELECT `manual`, `tops`, `favorites`, `md5`, `file`, `progress`, `song_id`, `quiz_id`, `id` FROM (SELECT download_item.*, (SELECT COUNT(*)>0 FROM download_item_setlist_cross_ref WHERE download_item_setlist_cross_ref.download_item_id =  download_item.id) as setlists FROM download_item WHERE (quiz_id IS NOT NULL OR song_id IS NOT NULL) AND (favorites = 1 OR tops = 1 OR manual = 1 OR setlists=1) AND NOT download_item.progress = 100 ORDER BY manual DESC, favorites DESC, setlists DESC, tops DESC)"
        )
        try {
            val songMap = ArrayMap<String, SongEntityWithRelations?>()
            val quizMap = LongSparseArray<QuizEntity?>()
            val setlistMap = ArrayMap<String, ArrayList<SetlistEntity>>()
            while (statement.step()) {
                if (!statement.isNull(6)) songMap.put(statement.getText(6), null)
                if (!statement.isNull(7)) quizMap.put(statement.getLong(7), null)
                val id = statement.getText(8)
                if (!setlistMap.containsKey(id)) setlistMap.put(id, ArrayList())
            }
            statement.reset()
            dao.loadSongs(connection, songMap)
            dao.loadQuizzes(connection, quizMap)
            dao.loadSetlists(connection, setlistMap)
            val result = ArrayList<DownloadItemWithRelations>()
            while (statement.step()) {
                val item = statement.toDownloadItemEntity()
                val song = if (statement.isNull(6)) null else songMap[statement.getText(6)]
                val quiz = if (statement.isNull(7)) null else quizMap[statement.getLong(7)]
                result.add(DownloadItemWithRelations(item, song, quiz, setlistMap.getValue(statement.getText(8))))
            }
            return result
        } finally {
            statement.close()
        }
    }
}

/**
 * Reads every row of a `SELECT quiz_question.*` statement.
 */
internal fun readQuizQuestions(statement: SQLiteStatement): ArrayList<QuizQuestionEntity> {
    val idIndex = getColumnIndexOrThrow(statement, "id")
    val isExplicitIndex = getColumnIndexOrThrow(statement, "isExplicit")
    val durationIndex = getColumnIndexOrThrow(statement, "duration")
    val md5Index = getColumnIndexOrThrow(statement, "md5")
    val fileIndex = getColumnIndexOrThrow(statement, "file")
    val progressIndex = getColumnIndexOrThrow(statement, "progress")
    val lastPlayedIndex = getColumnIndexOrThrow(statement, "lastPlayed")
    val result = ArrayList<QuizQuestionEntity>()
    while (statement.step()) {
        result.add(
            QuizQuestionEntity(
                statement.getLong(idIndex).toInt(),
                statement.getLong(isExplicitIndex).toInt() != 0,
                statement.getLong(durationIndex).toInt(),
                if (statement.isNull(md5Index)) null else statement.getText(md5Index),
                if (statement.isNull(fileIndex)) null else statement.getText(fileIndex),
                if (statement.isNull(progressIndex)) null else statement.getLong(progressIndex).toInt(),
                Converters.millisToDate(if (statement.isNull(lastPlayedIndex)) null else statement.getLong(lastPlayedIndex)),
            )
        )
    }
    return result
}
