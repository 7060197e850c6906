/*
 * Immutable wrapper carrying one long value set at construction.
 */
package unnamed;

public final class LongValueHolder2 {
    public final long value;

    public LongValueHolder2(long value) {
        this.value = value;
    }
}
