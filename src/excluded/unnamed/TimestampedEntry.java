/*
 * Extends BinaryHeap with a mutable long timestamp for each entry.
 */
package unnamed;

public final class TimestampedEntry extends BinaryHeap {
    public long timestamp;
}
