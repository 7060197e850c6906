/*
 * Song reference by id with optional queue position, entry options and origin.
 */
package unnamed

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions

public data class RemoteSong(
  val songId: SongId,
  val position: Int?,
  val queueEntryOptions: SongOptions,
  val origin: Origin
): BaseModel()
