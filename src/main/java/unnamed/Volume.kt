package unnamed

import com.syvitro.kfandroid.data.model.song.SongTrack

/**
 * Volume level for one song track; no range is enforced here.
 */
data class Volume(
    val track: SongTrack,
    val value: Float
) {
    /** The same level, under the name the player's state collector reads. */
    val volume: Float get() = value
}
