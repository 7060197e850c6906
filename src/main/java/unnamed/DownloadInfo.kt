package unnamed

/**
 * A download item with the setlists it is linked to through Download_item_setlist_cross_ref.
 */
data class DownloadInfo(
    val item: DownloadItemEntity,
    val setlists: List<SetlistEntity>,
)
