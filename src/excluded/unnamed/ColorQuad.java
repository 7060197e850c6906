/*
 * Immutable value of four packed color longs, with equality and hashing over all four components.
 */
package unnamed;

public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) obj;
        int marker = ColorValue.marker;
        // Each component is compared through the color comparator rather than raw ==, and all four
        // must match for the values to be equal.
        return ColorComparator.areEqual(this.first, colorQuad.first) && ColorComparator.areEqual(this.second, colorQuad.second) && ColorComparator.areEqual(this.third, colorQuad.third) && ColorComparator.areEqual(this.fourth, colorQuad.fourth);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.marker;
        // The hash folds first through fourth in order with multiplier 31, covering the same four
        // fields that equals compares.
        return Long.hashCode(this.fourth) + Helpers.mixHash(this.third, Helpers.mixHash(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}
