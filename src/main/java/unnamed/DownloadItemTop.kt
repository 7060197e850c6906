package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

/**
 * Partial Download_item row (song_id, tops, id) marking a song as a top download; tops is always
 * written as true.
 */
data class DownloadItemTop(val songId: SongId) {
    val id: String = songId.toString()
}
