/*
 * Pairs a song with its lyrics text.
 */
package unnamed

import com.syvitro.kfandroid.data.model.song.Song

public data class Lyrics(val song: Song, val lyrics: String)
