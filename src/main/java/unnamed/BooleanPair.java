/*
 * Mutable pair of boolean flags; the no-argument constructor sets both to false.
 */
package unnamed;

public final class BooleanPair {
    public boolean first;
    public boolean second;

    public BooleanPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }

    public BooleanPair() {
        this(false, false);
    }
}
