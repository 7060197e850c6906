/*
 * Final class with no members; only the type itself can be used.
 */
package unnamed;

public final class DefaultEntry {
}
