/*
 * Immutable pair of two nullable objects compared by value, with hashCode and toString built from
 * both fields.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Objects.equals treats two nulls as equal, so ObjectPair(null, x) equals ObjectPair(null, x).
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) obj;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    public final int hashCode() {
        Object first = this.first;
        // The field hashes are XORed with null counting as 0, so swapped pairs share a hash, and a
        // pair of two equal values such as ("a", "a") hashes to 0.
        int hashCode = first == null ? 0 : first.hashCode();
        Object second = this.second;
        return hashCode ^ (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
