/*
 * Pairs an item and tag with start and end offsets, and converts it into a Range once an end is
 * known.
 */
package unnamed

data class MutableRange<T>(
    val item: T, val start: Int, val end: Int, val tag: String
) {

    constructor(item: T, start: Int, end: Int) : this(item, start, end, "")

    fun toRange(endDefault: Int): Range {
        // Int.MIN_VALUE marks an unset end. For example, an end of Int.MIN_VALUE with endDefault 9
        // gives Range(start, 9, item, tag).
        val actualEnd = end.takeIf { it != Int.MIN_VALUE } ?: endDefault
        check(actualEnd != Int.MIN_VALUE) { "Item.end should be set first" }
        return Range(start, actualEnd, item, tag)
    }
}
