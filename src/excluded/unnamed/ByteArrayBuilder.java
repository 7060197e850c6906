/*
 * Collects bytes in a growable array whose used prefix is length; toByteArray returns a copy
 * trimmed to that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends BaseBuilder {
    public byte[] buffer;
    public int length;

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity(int required) {
        byte[] current = this.buffer;
        if (current.length < required) {
            int doubled = current.length * 2;
            // Grows to the larger of double and required: capacity 10 needing 12 becomes 20, while
            // capacity 10 needing 50 becomes 50.
            this.buffer = Arrays.copyOf(current, required < doubled ? doubled : required);
        }
    }

    @Override
    public final int getSize() {
        return this.length;
    }
}
