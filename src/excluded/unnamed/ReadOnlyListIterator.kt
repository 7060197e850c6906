/*
 * Walks NodeCollection items in both directions between start (inclusive) and end (exclusive),
 * reporting positions relative to start. Index is the cursor; next reads then increments, previous
 * decrements then reads.
 */
package unnamed

public class ReadOnlyListIterator
internal constructor(
    public val collection: NodeCollection<ModifierNode>,
    private var index: Int,
    private val start: Int,
    private val end: Int,
) : ListIterator<ModifierNode> {
    // Spans the whole item list, with end taken from the list size at construction.
    public constructor(collection: NodeCollection<ModifierNode>, index: Int = 0) : this(collection, index, 0, collection.items.size)

    public override fun hasNext(): Boolean = index < end
    public override fun hasPrevious(): Boolean = index > start
    public override fun next(): ModifierNode = collection.items.get(index++)
    // With start 2 and index 5, nextIndex is 3 and previousIndex is 2.
    public override fun nextIndex(): Int = index - start
    public override fun previous(): ModifierNode = collection.items.get(--index)
    public override fun previousIndex(): Int = index - start - 1
}
