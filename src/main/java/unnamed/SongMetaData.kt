/*
 * Holds a song's file metadata: its URL, md5 and size, optional Short preview timing, and flags
 * for preview and pitch perfect.
 */
package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

data class SongMetaData(
    val songId: SongId,
    val notifyTime: Short?,
    val previewStart: Short?,
    val previewLength: Short?,
    val isPreview: Boolean,
    val url: String,
    val md5: String,
    val filesize: Int,
    val hasPitchPerfect: Boolean,
)
