package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

/**
 * Partial Download_item row (song_id, quiz_id, id) linking a song or a quiz to its download; the
 * id is the text of the song id, or of the quiz id for a quiz.
 */
data class SetlistDownloadItemEntity(
    val songId: SongId?,
    val quizId: Int?,
) {
    val id: String = songId?.toString() ?: quizId.toString()
}
