/*
 * Single-method contract that exposes a value as an untyped Object.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
