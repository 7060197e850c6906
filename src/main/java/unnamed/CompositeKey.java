/*
 * Mutable key of two strings and a list, compared and hashed over all three fields with the
 * null-tolerant Objects helpers.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CompositeKey {
    public String first;
    public String second;
    public List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof CompositeKey))
            return false;

        CompositeKey that = (CompositeKey) o;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(items,
                that.items);
    }

    @Override
    public final int hashCode() {
        // Changing a field after storing the key in a hash-based collection changes this hash, so
        // the key must stay unchanged while stored.
        return Objects.hash(first, second, items);
    }
}
