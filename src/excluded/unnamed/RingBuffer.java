/*
 * Array-backed queue whose capacity is a power of two, so indices wrap with a bit mask. Elements
 * enter at tail through addLast; head and tail bound the live range and size is (tail - head) &
 * mask. As soon as addLast fills the last free slot, the array is doubled and unrolled to start at
 * index 0. dropFirst and dropLast null out removed slots and move head or tail.
 */
package unnamed;

import java.util.Objects;

public final class RingBuffer {

    public Object[] elements;
    public int mask;
    public int head;
    public int tail;

    public RingBuffer(int initialCapacity) {
        // Capacities outside 1 to 2^30 are rejected before any allocation.
        if (!(initialCapacity >= 1)) {
            CoroutineErrors.require("capacity must be >= 1");
            throw null;
        }

        if (!(initialCapacity <= 0x40000000)) {
            CoroutineErrors.require("capacity must be <= 2^30");
            throw null;
        }

        int bitCount = Integer.bitCount(initialCapacity);
        int actualCapacity;
        // Other values round up to the next power of two: 5 has bitCount 2, highestOneBit(4) is 4,
        // shifted left gives 8; a power such as 8 is kept as is.
        if (bitCount != 1) {
            int belowCapacity = initialCapacity - 1;
            actualCapacity = Integer.highestOneBit(belowCapacity) << 1;
        } else {
            actualCapacity = initialCapacity;
        }

        // mask is capacity minus one, e.g. 7 for 8, so ANDing with it wraps any index back into
        // the array.
        this.mask = actualCapacity - 1;
        this.elements = new Object[actualCapacity];
    }

    public final void addLast(Object element) {
        Object[] array = this.elements;
        // The slot at tail is always free, because the array grows the moment it fills.
        array[this.tail] = element;
        int currentMask = this.mask;
        int nextTail = (this.tail + 1) & currentMask;
        this.tail = nextTail;
        // tail meeting head means every slot is occupied; growing at once keeps size from reading
        // 0 for a full buffer. With capacity 1 the first add already wraps tail to 0 and doubles.
        if (nextTail == this.head) {
            doubleCapacity();
        }
    }

    public final void doubleCapacity() {
        Object[] array = this.elements;
        int length = array.length;
        int oldHead = this.head;
        int headPartSize = length - oldHead;
        int newCapacity = length << 1;
        // Doubling 2^30 gives 2^31, which overflows to a negative int; that case goes to fail and
        // the method returns before allocating.
        if (newCapacity < 0) {
            CoroutineErrors.fail("Max array capacity exceeded");
            return;
        }
        Object[] newArray = new Object[newCapacity];
        // head becomes 0 and tail the old length below, so the length stored elements must sit at
        // 0 to length-1 after these two copies.
        ArrayUtils.copy(0, oldHead, length, array, newArray);
        ArrayUtils.copy(headPartSize, 0, head, elements, newArray);
        this.elements = newArray;
        this.head = 0;
        this.tail = length;
        this.mask = newArray.length - 1;
    }

    public final Object get(int index) {
        int size = size();
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            // head + index is wrapped by the mask: capacity 8, head 6, index 3 reads slot 1.
            Object element = elements[mask & (head + index)];
            // A null slot inside the range throws NullPointerException instead of being returned.
            Objects.requireNonNull(element);
            return element;
        }
    }

    public final void dropFirst(int maxElementsToCut) {
        // Zero or negative counts do nothing; counts above size throw.
        if (maxElementsToCut > 0) {
            if (maxElementsToCut <= size()) {
                int currentMask = mask;
                int length = elements.length;
                int start = head;
                // Clearing runs from head toward the array end, then from index 0 for any wrapped
                // remainder. Capacity 8, head 6, cut 4: slots 6 and 7 are cleared and head becomes
                // 0, then slots 0 and 1 are cleared and head becomes 2.
                int firstPartSize = length - start;
                int end = length;
                if (firstPartSize > maxElementsToCut) {
                    end = start + maxElementsToCut;
                }
                for (int index = start; index < end; index++) {
                    elements[index] = null;
                }
                int cutElementsInFirstPart = end - start;
                int cutElementsInSecondPart = maxElementsToCut - cutElementsInFirstPart;
                head = currentMask & (head + cutElementsInFirstPart);
                if (cutElementsInSecondPart > 0) {
                    for (int index = 0; index < cutElementsInSecondPart; index++) {
                        elements[index] = null;
                    }
                    head = cutElementsInSecondPart;
                }
            } else {
                throw new ArrayIndexOutOfBoundsException();
            }
        }
    }

    public final void dropLast(int maxElementsToCut) {
        if (maxElementsToCut > 0) {
            if (maxElementsToCut <= size()) {
                // Mirror of dropFirst: slots just below tail are cleared first, then the array's
                // end if the cut passes index 0. Capacity 8, tail 2, cut 3: slots 0 and 1 are
                // cleared and tail becomes 0, then slot 7 is cleared and tail becomes 7.
                int end = tail;
                int start = maxElementsToCut < end ? end - maxElementsToCut : 0;
                for (int index = start; index < end; index++) {
                    elements[index] = null;
                }
                int cutElementsInFirstPart = tail - start;
                int cutElementsInSecondPart = maxElementsToCut - cutElementsInFirstPart;
                tail -= cutElementsInFirstPart;
                if (cutElementsInSecondPart > 0) {
                    int length = elements.length;
                    tail = length;
                    int newTail = length - cutElementsInSecondPart;
                    for (int index = newTail; index < length; index++) {
                        elements[index] = null;
                    }
                    tail = newTail;
                }
            } else {
                throw new ArrayIndexOutOfBoundsException();
            }
        }
    }

    public final int size() {
        // Works when tail has wrapped below head: capacity 8, head 6, tail 2 gives -4 & 7, which
        // is 4.
        return mask & (tail - head);
    }
}
