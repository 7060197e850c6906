/*
 * Contract for testing two items for equality, with an observer handed in through setObserver.
 */
package unnamed;

public interface ItemComparator {
    void setObserver(ItemObserver observer);
    boolean areEqual(Object a, Object b);
}
