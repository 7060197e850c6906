/*
 * Holds four fixed padding values and answers layout queries for them, swapping start and end when
 * the layout direction is not left-to-right. The constructor checks every side for negative
 * values. equals compares all four sides through DpUtils.isEqualTo. hashCode folds the same four
 * floats in the order start, top, end, bottom.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ContentPadding implements PaddingProvider {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        boolean bottomValid = true;
        // A NaN side fails its comparison too, so it counts as invalid along with negative values.
        boolean startValid = start >= 0.0f;
        boolean topValid = top >= 0.0f;
        boolean endValid = end >= 0.0f;
        bottomValid = bottom < 0.0f ? false : bottomValid;
        if (!(startValid & topValid & endValid & bottomValid)) {
            // Called with the message whenever at least one side is negative or NaN; the fields
            // are already assigned by then.
            Preconditions.require("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateStartPadding(LayoutDirection layoutDirection) {
        // Right-to-left layouts read start from the stored end. With start 4 and end 8, an Rtl
        // layout gets 8 here and 4 from calculateEndPadding.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float calculateEndPadding(LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ContentPadding)) {
            return false;
        }
        ContentPadding contentPadding = (ContentPadding) obj;
        return DpUtils.isEqualTo(this.start, contentPadding.start) && DpUtils.isEqualTo(this.top, contentPadding.top) && DpUtils.isEqualTo(this.end, contentPadding.end) && DpUtils.isEqualTo(this.bottom, contentPadding.bottom);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + StringFormatter.hashCombine(this.end, StringFormatter.hashCombine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + DpUtils.formatDp(this.start) + ", top=" + DpUtils.formatDp(this.top) + ", end=" + DpUtils.formatDp(this.end) + ", bottom=" + DpUtils.formatDp(this.bottom) + ")";
    }
}
