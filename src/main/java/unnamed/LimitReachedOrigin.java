/*
 * Marker value with one shared INSTANCE. Every LimitReachedOrigin equals every other, shares one
 * fixed hash code and prints as its class name, so it can serve as a key or a case label.
 */
package unnamed;

public final class LimitReachedOrigin {
    public static final LimitReachedOrigin INSTANCE = new LimitReachedOrigin();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitReachedOrigin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 737005755;
    }

    @Override
    public final String toString() {
        return "LimitReachedOrigin";
    }
}
