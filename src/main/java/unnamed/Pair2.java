package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Objects.equals treats two nulls as equal, so Pair2(null, x) equals Pair2(null, x).
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    public final int hashCode() {
        Object first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        Object second = this.second;
        // XOR keeps equal pairs hashing equal. Swapped pairs collide, though, and (x, x) always
        // hashes to 0.
        return hashCode ^ (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
