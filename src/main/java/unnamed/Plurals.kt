package unnamed

/**
 * Message payload: [count] items, for a confirmation worded by quantity.
 */
data class Plurals(val count: Int)
