package unnamed;

import java.util.Arrays;

public final class GrowableLongArray extends LongArrayWrapper {
    public GrowableLongArray() {
        this(16);
    }

    public GrowableLongArray(int initialCapacity) {
        // A capacity of 0 shares one empty array and allocates on the first add.
        this.values = initialCapacity == 0 ? EmptyLongArrays.EMPTY_LONGS : new long[initialCapacity];
    }

    public final void add(long value) {
        int requiredSize = this.size + 1;
        long[] vs = this.values;
        // Examples: a full array of 16 grows to 24, and an empty one grows 0 → 1 → 2 → 3.
        if (vs.length < requiredSize) {
            // Grow by half of the current capacity, or to the required size if that is larger
            vs = Arrays.copyOf(vs, Math.max(requiredSize, vs.length * 3 / 2));
            this.values = vs;
        }
        int i = this.size;
        vs[i] = value;
        this.size = i + 1;
    }
}
