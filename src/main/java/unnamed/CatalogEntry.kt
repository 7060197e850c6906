package unnamed

import com.syvitro.kfandroid.data.model.song.SongId

/**
 * Row of the Catalog table: a song of the catalog with its meta and content texts and its place
 * in the catalog order.
 */
class CatalogEntry(
    @JvmField val songId: SongId,
    @JvmField val meta: String,
    @JvmField val content: String,
    @JvmField val ranking: Int,
)
