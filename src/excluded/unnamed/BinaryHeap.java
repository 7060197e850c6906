/*
 * Keeps HeapNode items as an array-backed binary min-heap that grows on demand, with the element
 * count in a volatile int read and written through Unsafe at a field offset found once. add
 * appends a node and sifts it up, and removeAt moves the last node into the freed slot and then
 * sifts it up or down. Both set or clear each node's heap back-reference. Nodes move only through
 * swap, which keeps every node's index field equal to its array slot. add casts this to
 * TimestampedEntry, so only instances of that type can take nodes.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {

    /**
     * Offset of _size$volatile, resolved in the static block; size() and the writes in add and
     * removeAt all go through it with volatile semantics.
     */
    public static final long sizeOffset;
    private volatile int _size$volatile;
    /**
     * Stays null until the first add; slots [0, size) hold the heap, and slots at or past size are
     * null because growth pads with null and removeAt clears the slot it frees.
     */
    public HeapNode[] items;

    static {
        try {
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            // rethrow lets the checked reflection exception leave the initializer without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public final void add(HeapNode node) {
        node.setHeap((TimestampedEntry) this);
        HeapNode[] items = this.items;
        if (items == null) {
            items = new HeapNode[4];
            this.items = items;
        } else if (this.size() >= items.length) {
            // Doubles the capacity when the array is full, e.g. a 4-slot array holding 4 nodes
            // becomes 8 slots before the fifth node is stored.
            items = Arrays.copyOf(items, this.size() * 2);
            this.items = items;
        }

        int size = this.size();
        // The local size still names the first free slot, so the node goes there while the shared
        // count becomes size + 1.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size + 1);
        items[size] = node;
        node.index = size;
        this.siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    /**
     * Removes and returns the node at index; the heap must be non-empty and index must lie in [0,
     * size).
     */
    public final HeapNode removeAt(int index) {
        HeapNode[] items = this.items;
        items.getClass();
        int newSize = this.size() - 1;
        // Shrinking first makes size() the slot of the last node, which is both the swap partner
        // and the slot detached at the end.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, newSize);
        label: {
            // When index was already the last slot, no reordering is needed and the node is taken
            // from there directly.
            if (index < this.size()) {
                this.swap(index, this.size());
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = items[index];
                    node.getClass();
                    HeapNode parentNode = items[parent];
                    parentNode.getClass();
                    // A moved-in node smaller than its parent can only need to rise, so sifting
                    // down is skipped; e.g. index 5 checks its parent at (5 - 1) / 2 = 2.
                    if (node.compareTo(parentNode) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        break label;
                    }
                }

                // Sift down until neither child is smaller.
                while (true) {
                    // The children of slot i sit at 2i + 1 and 2i + 2; e.g. slot 1 has children 3
                    // and 4, and the loop ends when the left child is past the end.
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= this.size()) {
                        break;
                    }

                    HeapNode[] current = this.items;
                    current.getClass();
                    child += 2;
                    if (child < this.size()) {
                        HeapNode right = current[child];
                        right.getClass();
                        HeapNode leftNode = current[left];
                        leftNode.getClass();
                        // On a tie between the two children the left one is chosen.
                        if (right.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }

                    HeapNode node = current[index];
                    node.getClass();
                    HeapNode childNode = current[child];
                    childNode.getClass();
                    // Sifting stops once the node is no larger than its smaller child.
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }

                    this.swap(index, child);
                    index = child;
                }
            }
        }

        // The removed node now sits at slot size(); it is unlinked from the heap, its index is set
        // to -1 and its slot is cleared.
        HeapNode removed = items[this.size()];
        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        items[this.size()] = null;
        return removed;
    }

    /**
     * Moves the node at index toward the root while its parent compares greater, stopping on a
     * tie; e.g. a node at 6 is compared with slot 2, then slot 0.
     */
    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            HeapNode[] items = this.items;
            items.getClass();
            parent = (index - 1) / 2;
            Comparable parentNode = items[parent];
            parentNode.getClass();
            HeapNode node = items[index];
            node.getClass();
            if (parentNode.compareTo(node) <= 0) {
                break;
            }

            this.swap(index, parent);
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' index fields, so each node's index always names
     * its slot.
     */
    public final void swap(int first, int second) {
        HeapNode[] items = this.items;
        items.getClass();
        HeapNode secondNode = items[second];
        secondNode.getClass();
        HeapNode firstNode = items[first];
        firstNode.getClass();
        items[first] = secondNode;
        items[second] = firstNode;
        secondNode.index = first;
        firstNode.index = second;
    }

    /**
     * The unchecked cast to the generic T lets any throwable, checked or not, be thrown without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
