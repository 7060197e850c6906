package if_

/**
 * Summary of one setlist as XmlSetlist.toSetlistInfo gives it: caption, id and checksum, without
 * the items.
 */
data class SetlistInfo(
    val caption: String,
    val id: Int,
    val checksum: String
)
