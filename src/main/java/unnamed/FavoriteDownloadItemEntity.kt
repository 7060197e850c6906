/*
 * Wraps a song id, with equality and hash based on that id alone; toString always reports
 * favorites=true, and the hash mixes in a constant true.
 */
package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

class FavoriteDownloadItemEntity(val songId: SongId) {
    val songIdText = songId.toString()

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is FavoriteDownloadItemEntity
                        && songId == other.songId)
    }

    override fun hashCode(): Int {
        return songId.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "FavoriteDownloadItemEntity(songId=$songId, favorites=true)"
    }
}
