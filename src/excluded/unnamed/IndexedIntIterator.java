/*
 * Iterates an IntValues from position 0 upward, returning source.get at the current index and then
 * advancing it. hasNext rereads source.size on every call, so a size change during iteration moves
 * the end point.
 */
package unnamed;

public final class IndexedIntIterator extends IntIteratorBase {
    public int index;
    public final IntValues source;

    public IndexedIntIterator(IntValues source) {
        this.source = source;
    }

    @Override
	public final boolean hasNext() {
        return this.index < source.size();
    }

    @Override
	public final int nextInt() {
		int current = this.index;
        this.index = current + 1;
        return this.source.get(current);
    }
}
