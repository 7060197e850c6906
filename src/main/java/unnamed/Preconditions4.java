/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message and never return normally.
 */
package unnamed;

public abstract class Preconditions4 {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
