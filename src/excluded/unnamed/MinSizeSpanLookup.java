/*
 * Span strategy that fits as many spans of at least minSize as the total size allows. Example:
 * totalSize 1000, gridSize 16 and spanSize 200 give (1000+16)/(200+16) = 4 spans. Math.max keeps
 * at least one span when even one does not fit.
 */
package unnamed;

import java.util.ArrayList;

public final class MinSizeSpanLookup implements SpanSizeStrategy {
    public final float minSize;

    public MinSizeSpanLookup(float size) {
        this.minSize = size;
        // A positive size returns early, and only a zero or negative size reaches checkArgument.
        if (DpUtils.compare(size, 0.0f) > 0) {
            return;
        }
        Preconditions3.checkArgument("Provided min size should be larger than zero.");
    }

    @Override
    public final ArrayList createSpans(ScreenDensity density, int totalSize, int gridSize) {
        int spanSize = density.toPx(this.minSize);
        int spanCount = Math.max((totalSize + gridSize) / (spanSize + gridSize), 1);
        return ParcelFieldReader.createSpanList(totalSize, spanCount, gridSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MinSizeSpanLookup) {
            // Equality goes through DpUtils.isEqualTo, while hashCode uses Float.hashCode of the
            // same field.
            return DpUtils.isEqualTo(this.minSize, ((MinSizeSpanLookup) other).minSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
