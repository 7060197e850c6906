/*
 * Walks a zzbw list in both directions using a cursor index that lies between 0 and the size
 * captured at construction. next returns the element at the cursor and then advances it, while
 * previous first steps back and then returns that element, so the cursor always sits between two
 * elements. The add and set calls throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ListIterator;

public final class ImmutableListIterator extends AbstractIteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final zzbw list;

    /**
     * The start index is the cursor position, so passing size starts at the end, ready for
     * previous.
     */
    public ImmutableListIterator(zzbw list, int index) {
        super(2);
        this.list = list;
        final int size = list.size();
        // The start index is validated against the size before anything is stored.
        ErrorReporter.checkPositionIndex(index, size);
        // The size is read once, so hasNext never looks past the element count seen at
        // construction.
        this.size = size;
        this.index = index;
    }

    public Object getElement(int position) {
        return this.list.get(position);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        // Example: with index 2, next returns element 2 and leaves index 3, and a following
        // previous returns element 2 again.
        int index = this.index;
        this.index = index + 1;
        return getElement(index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        int index = this.index - 1;
        this.index = index;
        return getElement(index);
    }

    @Override
    public final int previousIndex() {
        // At the start this is -1, matching a cursor before the first element.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
