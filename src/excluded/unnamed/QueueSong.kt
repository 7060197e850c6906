package unnamed

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions

/**
 * Default options take the song's defaultMod converted to Int.
 */
public data class QueueSong(
  val song: Song,
  val queueEntryOptions: SongOptions = SongOptions(defaultMod = song.defaultMod.toInt())
): MapChunker() {
  // a queued song is always reported as not validated
  override fun hashCode(): Int = (song.hashCode() * 31 + queueEntryOptions.hashCode()) * 31 + false.hashCode()

  /**
   * Reports validated=false, matching the constant mixed into hashCode.
   */
  override fun toString(): String = "QueueSong(song=" + song + ", queueEntryOptions=" + queueEntryOptions + ", validated=false)"
}
