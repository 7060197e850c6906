package unnamed

/**
 * A search entry, named by its title and the artist it belongs to.
 */
interface SearchItem {
    val title: String
    val artist: String
}
