package unnamed

/**
 * A list item (song or quiz) that may have a stored download, found by its download id.
 */
interface DownloadItemRef {
    val subtitle: String
    val downloadId: String?
}
