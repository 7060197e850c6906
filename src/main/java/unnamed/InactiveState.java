/*
 * Singleton state named Inactive: all InactiveState instances are equal, the hash code is a fixed
 * constant and toString returns Inactive.
 */
package unnamed;

public final class InactiveState {
    public static final InactiveState INSTANCE = new InactiveState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InactiveState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2016598390;
    }

    @Override
    public final String toString() {
        return "Inactive";
    }
}
