package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

/**
 * A song entry of a remote song list: its id and the checksum of its catalogue data, which
 * SongManager compares with the stored song to decide whether to fetch it again.
 */
data class SongItem(
    val id: SongId,
    override val title: String,
    val checksum: String?,
) : ListItem
