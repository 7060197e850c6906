/*
 * Sizes content to its own intrinsic width. Depending on intrinsicSize, it asks the source for its
 * minimum or maximum intrinsic width at the incoming maximum height, raises negatives to zero, and
 * returns constraints with that exact width. Its intrinsic-width queries answer the same way, so a
 * parent that measures intrinsics sees the width this node will impose.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicWidthNode extends IntrinsicSizeNode {
    /**
     * Min selects the source's minimum intrinsic width; any other value, including null, selects
     * the maximum.
     */
    public IntrinsicSize intrinsicSize;
    /**
     * Returned as is by isEnforcing.
     */
    public boolean enforceSize;

    public IntrinsicWidthNode(final int i) {
        super(i);
    }

    @Override
    public final long calculateConstraints(final Source source, final long constraints) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            width = source.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        }
        else {
            width = source.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        }
        // A source reporting -3 gives width 0, so the constraints become exactly 0 wide.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            ArgumentErrors.report("width must be >= 0");
        }
        // fixed width, unbounded height
        return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isEnforcing() {
        return this.enforceSize;
    }

    @Override
    public final int minIntrinsicWidth(final androidx.compose.ui.node.j scope, final Source source, final int height) {
        // Both queries ignore which bound is asked and repeat the choice made in
        // calculateConstraints, without the zero clamp.
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return source.minIntrinsicWidth(height);
        }
        return source.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(final androidx.compose.ui.node.j scope, final Source source, final int height) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return source.minIntrinsicWidth(height);
        }
        return source.maxIntrinsicWidth(height);
    }
}
