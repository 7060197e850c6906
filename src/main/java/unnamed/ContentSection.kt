package unnamed

/**
 * A section of a rules page: its [title] and its text ([description]), as string ids.
 */
abstract class ContentSection(@JvmField val title: Int, @JvmField val description: Int)
