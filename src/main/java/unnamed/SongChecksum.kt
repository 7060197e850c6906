package unnamed

import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * An entry of a song list answer: the song's number and title with the checksum of its catalogue
 * data (meta, what a stored Song row keeps) and of its file (content).
 */
abstract class SongListEntry {
    @field:Attribute
    var id: Int = 0
        private set

    @field:Attribute(required = false)
    var title: String = ""
        private set

    @field:Attribute
    var meta: String = ""
        private set

    @field:Attribute(required = false)
    var content: String = ""
        private set

    abstract val format: Format

    val songId: SongId get() = SongId(id, format)

    /**
     * The list entry SongManager syncs: a song whose stored meta differs from this checksum is
     * fetched again.
     */
    fun toListItem(): ListItem = SongItem(songId, title, meta)

    fun toChecksum(): CatalogChecksum = CatalogChecksum(songId, meta, content)
}

/**
 * A kit song of a list ("song" entry).
 */
@Root(name = "song", strict = false)
class SongChecksum : SongListEntry() {
    override val format: Format get() = Format.kit
}

/**
 * A community song of a list ("community" entry).
 */
@Root(name = "community", strict = false)
class CommunitySongChecksum : SongListEntry() {
    override val format: Format get() = Format.community
}

/**
 * The checksums of one catalogue song, as the catalog table stores them.
 */
data class CatalogChecksum(val songId: SongId, val meta: String, val content: String)
