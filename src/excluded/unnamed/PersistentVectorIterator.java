/*
 * Walks a persistent vector in both directions; elements live in a trie of 32-element leaves, then
 * a tail array, with the trie part delegated to a trie iterator and the tail indexed directly.
 */
package unnamed;

public final class PersistentVectorIterator extends PersistentVectorBaseIterator {

    public final Object[] tail;
    public final TrieNodeIterator trieIterator;

    public PersistentVectorIterator(int index, int size, int depth, Object[] root, Object[] tail) {
        super(index, size, 0);
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32: size 70 gives 69 & -32 = 64 in the trie and 6
        // in the tail, while size 32 gives 0.
        int rootSize = (size - 1) & -32;
        int start = index > rootSize ? rootSize : index;
        this.trieIterator = new TrieNodeIterator(root, start, rootSize, depth);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieNodeIterator iterator = this.trieIterator;
            if (iterator.hasNext()) {
                this.index++;
                return iterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            // Past the trie, the tail slot is index minus trie size: with 64 in the trie, index 66
            // reads tail[2].
            return this.tail[i - iterator.size];
        }
        ThrowHelper.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieNodeIterator iterator = this.trieIterator;
            int trieSize = iterator.size;
            // With 64 in the trie, index 65 steps back into the tail, but index 64 steps back
            // through the trie iterator.
            if (i > trieSize) {
                int previousIndex = i - 1;
                this.index = previousIndex;
                return this.tail[previousIndex - trieSize];
            }
            this.index = i - 1;
            return iterator.previous();
        }
        ThrowHelper.noSuchElement();
        return null;
    }
}
