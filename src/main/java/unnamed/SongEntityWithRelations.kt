/*
 * Bundles a song with its tracks and mods, plus download info and queue entry, each of which may
 * be null.
 */
package unnamed

import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity

data class SongEntityWithRelations(
    val song: SongEntity,
    val tracks: List<SongTrackEntity>,
    val download: DownloadInfo?,
    val queueEntryEntity: QueueEntryEntity?,
    val mods: List<SongModEntity>
)
