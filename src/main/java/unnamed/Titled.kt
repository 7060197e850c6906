package unnamed

/**
 * Something shown with a title line and a secondary subtitle line.
 */
interface Titled {
    val title: String
    val subtitle: String
}
