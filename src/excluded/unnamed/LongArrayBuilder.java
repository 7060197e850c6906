/*
 * Collects longs into a growable array and builds a LongArrayValue holding only the first size
 * entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        long[] copyOf = Arrays.copyOf(this.values, this.size);
        return new LongArrayValue(copyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.values;
        if (current.length < i) {
            int length = current.length * 2;
            // New length is the larger of double the old length and i: length 4 with i 5 gives 8,
            // i 20 gives 20, and length 0 uses i.
            this.values = Arrays.copyOf(current, i < length ? length : i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
