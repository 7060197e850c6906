/*
 * When invoked with a DrawingContext, places the source content by calling
 * LayoutUtils.placeInAlignment. The call gets the stored placement, the index range, the current
 * layout direction and the current alignment. The direction and the alignment value are read at
 * each invocation, not at construction, so changes to the scope or holder between the two are
 * picked up.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutContentLambda implements Mapper {
    public final MeasuringScope density;
    public final AlignmentHolder alignment;
    public final int startIndex;
    public final int endIndex;
    public final LayoutBase source;
    public final PlacementSource style;

    /**
     * The parameter order (source, style, scope, start, end, alignment) differs from the field
     * order, so callers must match this signature.
     */
    public LayoutContentLambda(
            LayoutBase layoutBase,
            PlacementSource value,
            MeasuringScope measureScope,
            int i,
            int i2, AlignmentHolder alignmentHolder) {
        this.source = layoutBase;
        this.style = value;
        this.density = measureScope;
        this.startIndex = i;
        this.endIndex = i2;
        this.alignment = alignmentHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingContext drawingContext = (DrawingContext) obj;
        LayoutBase layoutBase = this.source;
        PlacementSource value = this.style;
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        // The holder's value is read here rather than cached, so the newest alignment is used for
        // each placement.
        Alignment4 alignment = this.alignment.value;
        LayoutUtils.placeInAlignment(drawingContext, layoutBase, value, layoutDirection, this.startIndex, this.endIndex, alignment);
        return UnitValue.INSTANCE;
    }
}
