/*
 * Maps long keys to objects with two parallel arrays, searching the first size slots by binary
 * search on keys kept in ascending order. Removal only marks a value with the DELETED sentinel and
 * sets dirty. gc later moves the live entries to the front, and indexOfKey, keyAt, valueAt and
 * size run it first when dirty, so the indices they expose count only live entries. put reuses a
 * deleted slot at the insertion point when it can; otherwise it shifts the tail right, growing
 * both arrays when they are full.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap
        implements Cloneable {
    /**
     * Ascending over indices 0..size-1; slots past size are spare capacity.
     */
    public long[] keys;
    /**
     * Counts the used slots, including those marked DELETED until gc runs.
     */
    public int size;
    public Object[] values;
    /**
     * Set by remove once it marks a slot DELETED, and cleared by gc and clear.
     */
    public boolean dirty;

    public LongSparseMap(int capacity) {
        if (capacity == 0) {
            this.keys = ResolverUtils.emptyLongs;
            this.values = ResolverUtils.emptyObjects;
            return;
        }

        // Capacity is rounded so that capacity * 8 bytes fits the smallest 2^i - 12 that holds it.
        // For example, capacity 10 needs 80 bytes, and 2^7 - 12 = 116 is the first that fits, so
        // 116 / 8 = 14 slots.
        int estimatedSize;
        estimatedSize = 8 * capacity;

        // round the byte size up to an allocation-friendly size
        for (int i = 4; i < 32; i++) {
            int size = (1 << i) - 12;
            if (estimatedSize <= size) {
                estimatedSize = size;
                break;
            }
        }

        capacity = estimatedSize / 8;

        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public LongSparseMap(Object b) {
        // The argument is ignored, so the map starts with capacity 10, which rounds to 14 slots.
        this(10);
    }

    public final void clear() {

        int n = this.size;
        Object[] values = this.values;

        // Nulls the values so that removed objects are no longer referenced; the keys stay, since
        // size bounds every search.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        this.size = 0;
        this.dirty = false;
    }

    public final boolean containsKey(long key) {
        return this.indexOfKey(key) >= 0;
    }

    public final Object get(long key) {
        Object value;
        Object DELETED;
        int i;

        i = ResolverUtils.binarySearch(keys, size, key);
        // Works without gc: deleted slots keep their keys in order, so the search still lands on
        // them. A DELETED value is reported as null, and so is a missing key.
        if (i < 0 || ((value = values[i]) == (DELETED = Sentinel.DELETED))) {
            value = null;
        }

        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object o;
        LongSparseMap cloned;

        o = super.clone();
        cloned = (LongSparseMap) o;
        // Both arrays are cloned, so puts and removes on the copy do not write into this map's
        // arrays; the stored objects themselves are shared.
        cloned.keys = (long[]) keys.clone();
        cloned.values = (Object[]) values.clone();

        return cloned;
    }

    /**
     * Compacts the arrays by dropping entries marked as deleted.
     */
    private void gc() {
        int n = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;
        int newSize = 0;

        // Each live entry moves down to newSize, the next free slot at the front, and its old
        // value slot is nulled. For example, values [a, DELETED, b] with size 3 become [a, b,
        // null] with size 2.
        for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != Sentinel.DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = value;
                    values[i] = null;
                }
                newSize++;
            }
        }

        dirty = false;
        this.size = newSize;
    }

    public final int indexOfKey(long key) {

        if (dirty) {
            gc();
        }

        return ResolverUtils.binarySearch(keys, size, key);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final long keyAt(int index) {

        // Failure is reported through Preconditions.failIndex; the 0L return is reached only if
        // that call returns.
        if (index < 0 || index >= size) {
            Preconditions.failIndex(HashUtils.concatWithInt(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }

        if (dirty) {
            gc();
        }

        return keys[index];

    }

    public final void put(long key, Object value) {
        int i, n, size, index;
        long[] keys;
        Object[] values;

        Object DELETED = Sentinel.DELETED;

        i = ResolverUtils.binarySearch(keys = this.keys, size = this.size, key);

        // An existing key is overwritten in place, even when its value is marked DELETED.
        if (i >= 0) {
            values = this.values;
            values[i] = value;
            return;
        }

        // ~i turns the negative search result into the insertion point.
        index = ~i;
        // A DELETED slot at the insertion point can take the new key without shifting, because the
        // key still sorts between that slot's neighbours.
        if (index < size && ((values = this.values)[index] == DELETED)) {
            keys[index] = key;
            values[index] = value;
            return;
        }

        // This runs only when the arrays are full and dirty: compacting may free room, so the
        // insertion point is searched for again in the compacted arrays.
        if (dirty && size >= keys.length) {
            gc();
            index = ~ResolverUtils.binarySearch(this.keys, this.size, key);
        }

        size = this.size;

        // Growth uses the same rounding as the constructor. For example, size 14 needs 8 * 15 =
        // 120 bytes; 116 is too small, so 2^8 - 12 = 244 is used, giving 30 slots.
        if (size >= keys.length) {
            n = 8 * (size + 1);
            for (int k = 4; k < 32; k++) {
                int l = (1 << k) - 12;
                if (n <= l) {
                    n = l;
                    break;
                }
            }

            size = n / 8;
            this.keys = Arrays.copyOf(this.keys, size);
            this.values = Arrays.copyOf(this.values, size);
        }

        n = this.size;
        // The entries from index to the end move one place right to open the slot. This step is
        // skipped when appending at the end.
        if (n - index != 0) {
            keys = this.keys;
            ArrayUtils.copyLongs(keys, keys, index + 1, index, n);
            values = this.values;
            ArrayUtils.copyObjects(index + 1, index, this.size, values, values);
        }

        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }

    public final void remove(long key) {

        int i = ResolverUtils.binarySearch(keys, size, key);
        if (i < 0) {
            return;
        }

        Object[] values = this.values;
        Object value = values[i];

        Object DELETED = Sentinel.DELETED;
        // Removing a missing key, or one already marked, changes nothing; otherwise the slot is
        // marked and compaction waits until later.
        if (value != DELETED) {
            values[i] = DELETED;
            dirty = true;
        }
    }

    public final int size() {

        // Compacts first, so the count leaves out deleted slots.
        if (dirty) {
             gc();
        }

        return size;
    }

    public final Object valueAt(int index) {

        if (index < 0 || index >= size) {
            Preconditions.failIndex(HashUtils.concatWithInt(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }

        if (dirty) {
            gc();
        }

        return values[index];

    }

    @Override
    public final String toString() {

        // size() runs gc first, so the loop below sees only live entries and n matches them.
        if (size() <= 0) {
            return "{}";
        }

        int n = this.size;
        // Sized at about 28 characters per entry; the builder grows if more are needed.
        StringBuilder buffer = new StringBuilder(n * 28);
        buffer.append('{');

        for (int i = 0; i < n; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A value that is the map itself is printed as text, so it cannot append itself.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }
}
