package af

import com.syvitro.kfandroid.data.model.karaoke.SongId

/**
 * Checksums of one song as listed by the api: the content checksum and the meta checksum.
 */
data class SongChecksum(
    val songId: SongId,
    val content: String,
    val meta: String
)
