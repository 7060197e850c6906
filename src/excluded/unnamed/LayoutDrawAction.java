/*
 * A single Mapper implementation that places one measured layout at the origin of a
 * DrawingContext, with kind choosing the placement call. invoke casts its argument to
 * DrawingContext, runs the chosen placement and returns Unit.INSTANCE in every case. Most kinds
 * use placeRelative or place at (0, 0). Kind 8 places with a layer, and kind 6 works out a
 * right-aligned position for right-to-left layouts by hand.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDrawAction implements Mapper {
    /**
     * Selects the branch in invoke; any value other than 0 to 14 falls to the default, which uses
     * placeRelative.
     */
    public final int kind;
    public final LayoutBase placeable;

    public LayoutDrawAction(LayoutBase layoutBase, int i) {
        this.kind = i;
        this.placeable = layoutBase;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LayoutBase layoutBase = this.placeable;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 1:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 2:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 3:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 4:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 5:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 6:
                DrawingContext drawingContext = (DrawingContext) obj;
                // Left-to-right layouts, and parents of zero width, place at x = 0; otherwise the
                // layout is pushed against the parent's right edge.
                if (drawingContext.getLayoutDirection() == LayoutDirection.Ltr || drawingContext.getParentWidth() == 0) {
                    drawingContext.prepare(layoutBase);
                    layoutBase.placeAt(TimeValue.plus(0L, layoutBase.offset), 0.0f, null);
                } else {
                    // The x position goes in the upper 32 bits with the lower 32 bits zero: for
                    // parent width 100 and width 30, x = 70 and the packed value is 70L << 32 =
                    // 300647710720. A child wider than its parent gives a negative x, which the
                    // cast to long keeps by sign extension.
                    long offset = (long) (drawingContext.getParentWidth() - layoutBase.width) << 32;
                    drawingContext.prepare(layoutBase);
                    layoutBase.placeAt(TimeValue.plus(offset, layoutBase.offset), 0.0f, null);
                }
                return unit;
            case 7:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 8:
                DrawingContext.placeWithLayer((DrawingContext) obj, this.placeable, 0, 0, null, 12);
                return unit;
            case 9:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 10:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 11:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 12:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 13:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            case 14:
                DrawingContext.place((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
            default:
                DrawingContext.placeRelative((DrawingContext) obj, layoutBase, 0, 0);
                return unit;
        }
    }
}
