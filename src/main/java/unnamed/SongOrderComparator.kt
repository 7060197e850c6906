/*
 * Sorts songs by the index of the first SongItem in songs whose id matches the song's songId; both
 * type branches compute this the same way.
 */
package unnamed

import com.syvitro.kfandroid.data.model.song.Song

/**
 * Orders songs by their position in [songs]; songs not found there get index -1.
 */
class SongOrderComparator(
    private val type: Int,
    private val songs: List<SongItem>
) : Comparator<Song> {
    override fun compare(left: Song, right: Song): Int {
        when (type) {
            0 -> {
                val indexOfLeft = songs.indexOfFirst { it.id == left.songId }
                val indexOfRight = songs.indexOfFirst { it.id == right.songId }
                // Songs not in the list get -1, so they sort before every listed song. Each
                // comparison scans the list twice.
                return compareValues(indexOfLeft, indexOfRight)
            }
            else -> {
                val indexOfLeft = songs.indexOfFirst { it.id == left.songId }
                val indexOfRight = songs.indexOfFirst { it.id == right.songId }
                return compareValues(indexOfLeft, indexOfRight)
            }
        }
    }
}
