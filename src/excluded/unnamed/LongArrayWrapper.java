/*
 * Gives value semantics to a long array of which only the first size slots count. Equality,
 * hashing and text all read just values[0] through values[size - 1], so slots past size never
 * affect any result.
 */
package unnamed;

public abstract class LongArrayWrapper {

    public long[] values;

    public int size;

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when their sizes match and each counted slot holds the same
        // long. With size 0 the range is empty and the method returns true at once.
        if (other instanceof LongArrayWrapper) {
            LongArrayWrapper longArrayWrapper = (LongArrayWrapper) other;
            if (longArrayWrapper.size == this.size) {
                long[] ownValues = this.values;
                long[] otherValues = longArrayWrapper.values;
                IntRange intRange = FragmentUtils.rangeUntil(0, this.size);
                int i = intRange.first;
                int last = intRange.last;
                if (i > last) {
                    return true;
                }
                while (ownValues[i] == otherValues[i]) {
                    if (i == last) {
                        return true;
                    }
                    i++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] ownValues = this.values;
        int count = this.size;
        int hash = 0;
        for (int i = 0; i < count; i++) {
            // Each element's hash is multiplied by 31 and added to a running sum. For example,
            // size 2 with values 1 and 2 gives 1 * 31 + 2 * 31 = 93.
            hash += Long.hashCode(ownValues[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Builds bracketed, comma-separated text. For example, size 2 with values 7 and 8 gives
        // "[7, 8]", and size 0 gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] ownValues = this.values;
        int count = this.size;
        int i = 0;
        while (true) {
            if (i < count) {
                long value = ownValues[i];
                if (i != -1) {
                    if (i != 0) {
                        sb.append((CharSequence) ", ");
                    }
                    sb.append(value);
                    i++;
                    continue;
                }
                sb.append((CharSequence) "...");
            } else {
                sb.append((CharSequence) "]");
            }
            return sb.toString();
        }
    }
}
