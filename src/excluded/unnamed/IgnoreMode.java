/*
 * A single "Ignore" value: every IgnoreMode object is equal to any other, returns one fixed hash
 * code and prints as "Ignore". INSTANCE is the shared object.
 */
package unnamed;

public final class IgnoreMode extends ViewHelpers {
    public static final IgnoreMode INSTANCE = new IgnoreMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnoreMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1800199621;
    }

    @Override
    public final String toString() {
        return "Ignore";
    }
}
