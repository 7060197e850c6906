package unnamed

/**
 * An item displayed with a secondary line under its title.
 */
interface DisplayItem {
    fun getSubtitle(): String
}
