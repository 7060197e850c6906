/*
 * Throw helpers: each method throws unconditionally with the given message and never returns
 * normally.
 */
package unnamed;

public abstract class Preconditions3 {
    /**
     * Tests nothing despite its name. Callers check the condition themselves and call this only on
     * failure.
     */
    public static final void checkArgument(String lazyMessage) {
        throw new IllegalArgumentException(lazyMessage);
    }

    /**
     * The Void return type lets a call sit where an expression is expected. No value is ever
     * returned.
     */
    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String lazyMessage) {
        throw new IllegalStateException(lazyMessage);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
