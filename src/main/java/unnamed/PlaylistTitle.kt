/*
 * Value pair of a playlist and a title, with equality and hashing over both fields; the hash is 31
 * times the playlist hash plus the title hash.
 */
package unnamed

import com.syvitro.kfandroid.data.model.playlist.Playlist

class PlaylistTitle(
    val playlist: Playlist,
    val title: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaylistTitle) return false

        val that = other as PlaylistTitle?
        return this.playlist == that!!.playlist &&
                this.title == that.title
    }

    override fun hashCode(): Int {
        var result = playlist.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Playlist(playlist=$playlist, title=$title)"
    }
}
