/*
 * Immutable set of four per-corner color values packed as longs. copy builds a new instance in
 * which each argument equal to 16 keeps the current corner, and equals and hashCode cover all four
 * corners.
 */
package unnamed;

public final class CornerColors {
    public final long topStart;
    public final long topEnd;
    public final long bottomStart;
    public final long bottomEnd;

    public CornerColors(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    /**
     * Any argument equal to 16 is replaced by this instance's value, e.g. copy(16, c, 16, 16)
     * changes only topEnd to c.
     */
    public final CornerColors copy(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        if (topStart == 16) {
            topStart = this.topStart;
        }
        if (topEnd == 16) {
            topEnd = this.topEnd;
        }
        if (bottomStart == 16) {
            bottomStart = this.bottomStart;
        }
        if (bottomEnd == 16) {
            bottomEnd = this.bottomEnd;
        }
        return new CornerColors(topStart, topEnd, bottomStart, bottomEnd);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof CornerColors)) {
            return false;
        }
        CornerColors cornerColors = (CornerColors) other;
        int stability = ColorValue.stability;
        // Equal only when all four corners match under ULongs.areEqual, checked from topStart to
        // bottomEnd.
        return ULongs.areEqual(this.topStart, cornerColors.topStart)
                && ULongs.areEqual(this.topEnd, cornerColors.topEnd)
                && ULongs.areEqual(this.bottomStart, cornerColors.bottomStart)
                && ULongs.areEqual(this.bottomEnd, cornerColors.bottomEnd);
    }

    public final int hashCode() {
        int stability = ColorValue.stability;
        // The hash chains corners in field order with multiplier 31: topStart's hash times 31,
        // folded with topEnd and then bottomStart through combineHash, plus bottomEnd's hash.
        int hash = Long.hashCode(this.topStart) * 31;
        int combineHash = ScopeResolver.combineHash(this.topEnd, hash, 31);
        int combineHash2 = ScopeResolver.combineHash(this.bottomStart, combineHash, 31);
        return Long.hashCode(this.bottomEnd) + combineHash2;
    }
}
