/*
 * Holds a song list, an optional image scheme and a loading flag as one value.
 */
package unnamed

import com.syvitro.kfandroid.data.model.song.Song

data class SoloRecommendedState(
    val songs: List<Song>,
    val imageScheme: String?,
    val isLoading: Boolean
)
