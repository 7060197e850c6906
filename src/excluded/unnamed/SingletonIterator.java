/*
 * Yields the one stored value, null included, exactly once; afterwards hasNext is false and next
 * goes to ThrowHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator extends AbstractIteratorBase {

    public final Object value;
    /**
     * Starts false and is flipped once by the first next.
     */
    public boolean consumed;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

}
