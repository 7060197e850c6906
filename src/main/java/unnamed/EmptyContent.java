/*
 * Declares a final class with no members or state.
 */
package unnamed;

public final class EmptyContent {}
