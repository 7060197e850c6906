/*
 * A growable long array behind ArrayBuilder: ensureCapacity enlarges buffer, position counts the
 * filled slots, and build returns a copy trimmed to position.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends ArrayBuilder {
    public long[] buffer;
    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.buffer;
        if (current.length < i) {
            // Grows to the larger of the request and double the length. Example: length 4 with a
            // request of 5 gives 8, and a request of 20 gives 20.
            int doubled = current.length * 2;
            if (doubled >= i) {
                i = doubled;
            }
            long[] grown = Arrays.copyOf(current, i);
            this.buffer = grown;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
