/*
 * Holds four packed long values, one per corner, compared corner by corner through
 * PackedLongs.areEqual.
 */
package unnamed;

public final class CornerColors2 {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public CornerColors2(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CornerColors2)) {
            return false;
        }
        CornerColors2 corners = (CornerColors2) obj;
        // All four corners must match, and the comparison stops at the first corner that differs.
        return PackedLongs.areEqual(this.topStart, corners.topStart) && PackedLongs.areEqual(this.topEnd, corners.topEnd) && PackedLongs.areEqual(this.bottomEnd, corners.bottomEnd) && PackedLongs.areEqual(this.bottomStart, corners.bottomStart);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.DefaultColorSpaceId;
        // Folds the corners in the order topStart, topEnd, bottomEnd with 31 as the combining
        // factor, then adds bottomStart's hash last.
        return Long.hashCode(this.bottomStart) + ScopeResolver.combine(this.bottomEnd, ScopeResolver.combine(this.topEnd, Long.hashCode(this.topStart) * 31, 31), 31);
    }
}
