package unnamed

/**
 * Direction 0 keeps the cursor on the last returned element; any other direction
 * keeps it between elements like a regular list iterator.
 */
public class ReversibleListIterator internal constructor(initialCursor: Int, private final val direction: Int, private final val items: MutableList<Any?>) : MutableListIterator<Any?> {
    /**
     * Direction 1 starts with the cursor at initialCursor; any other direction starts one lower,
     * e.g. initialCursor 3 gives cursor 2, and next then returns items[3].
     */
    private var cursor: Int = if (direction == 1) initialCursor else initialCursor - 1

    public override fun hasNext(): Boolean {
        return when (direction) {
            0 -> cursor < items.size - 1
            else -> cursor < items.size
        }
    }

    public override fun next(): Any? {
        return when (direction) {
            0 -> items[++cursor]
            else -> items[cursor++]
        }
    }

    public override fun hasPrevious(): Boolean {
        return when (direction) {
            // Under direction 0 the cursor points at an element, so index 0 still has a previous.
            0 -> cursor >= 0
            else -> cursor > 0
        }
    }

    public override fun previous(): Any? {
        return when (direction) {
            0 -> items[cursor--]
            else -> items[--cursor]
        }
    }

    public override fun nextIndex(): Int {
        return when (direction) {
            0 -> cursor + 1
            else -> cursor
        }
    }

    public override fun previousIndex(): Int {
        return when (direction) {
            0 -> cursor
            else -> cursor - 1
        }
    }

    public override fun remove() {
        when (direction) {
            0 -> {
                // Under direction 0 the removed element is the one at the cursor, and the cursor
                // steps back so the following next returns the element that slid into its place.
                items.removeAt(cursor)
                cursor--
            }
            else -> {
                items.removeAt(--cursor)
            }
        }
    }

    public override fun set(element: Any?) {
        // Writes at the last element returned by next: the cursor position under direction 0,
        // otherwise the position just below the cursor.
        when (direction) {
            0 -> items[cursor] = element
            else -> items[cursor - 1] = element
        }
    }

    public override fun add(element: Any?) {
        when (direction) {
            0 -> {
                // Under direction 0 the new element goes after the cursor, and the cursor moves
                // onto it.
                items.add(++cursor, element)
            }
            else -> {
                items.add(cursor, element)
                cursor++
            }
        }
    }
}
