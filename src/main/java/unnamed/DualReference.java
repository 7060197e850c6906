/*
 * Keeps the initial holder fixed in original, while current starts as the same object and can be
 * reassigned.
 */
package unnamed;

public final class DualReference {
    public final ValueHolder original;
    public ValueHolder current;

    public DualReference(ValueHolder original) {
        this.original = original;
        this.current = original;
    }
}
