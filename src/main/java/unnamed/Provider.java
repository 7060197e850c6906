/*
 * Supplies a single value through get, which takes no arguments.
 */
package unnamed;

public interface Provider {
    Object get();
}
