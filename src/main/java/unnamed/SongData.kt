package unnamed

import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId

/**
 * The server's fields of a Song row, as a catalog sync writes them: song_id, format, title, meta,
 * legals, lyrics, key, year, duration, free, explicit, author, artist_id, artist_name and image_id.
 * The local favorite, lastPlay, vocal match and file fields are not part of it.
 */
data class SongData(
    val songId: SongId,
    val format: Format,
    val title: String,
    val meta: String,
    val legals: String?,
    @get:JvmName("hasLyrics") val hasLyrics: Boolean,
    val key: String?,
    val year: Int?,
    val duration: Int,
    val isFree: Boolean,
    val isExplicit: Boolean,
    val author: String?,
    val artist: KFArtist,
    val image: Image,
)
