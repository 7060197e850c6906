package unnamed

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * Default options take the id of the song's default mod.
 */
public data class QueueSong(
  @JvmField val song: Song,
  @JvmField val queueEntryOptions: SongOptions = SongOptions(playModeId = song.defaultMod.modId)
): QueueItem() {
  // a queued song is always reported as not validated
  override fun hashCode(): Int = (song.hashCode() * 31 + queueEntryOptions.hashCode()) * 31 + false.hashCode()

  /**
   * Reports validated=false, matching the constant mixed into hashCode.
   */
  override fun toString(): String = "QueueSong(song=" + song + ", queueEntryOptions=" + queueEntryOptions + ", validated=false)"
}
