/*
 * Exposes one shared instance of a class with no state or behavior of its own.
 */
package unnamed;

public final class EmptyContent2 {
    public static final EmptyContent2 INSTANCE = new EmptyContent2();
}
