/*
 * Measurement result with a fixed width, height and alignment lines that leaves child placement to
 * a stored block. getRulers hands back the placement Mapper. placeChildren runs placementBlock
 * with a value taken from the layout node behind coordinates. During a lookahead pass that has a
 * lookahead delegate, it uses the delegate's value instead.
 */
package unnamed;

import java.util.Map;

/**
 * A {@link MeasureResult} whose children are placed through the given placement block.
 */
public final class LayoutResult implements MeasureResult
{
    public final int width;
    public final int height;
    public final Map alignmentLines;

    /**
     * Returned by getRulers. It is a separate field from placementBlock, which is the block
     * placeChildren runs.
     */
    public final Mapper placement;

    public final LookaheadScope scope;

    public final androidx.compose.ui.layout.f coordinates;

    public final Mapper placementBlock;

    public LayoutResult(
        int width,
        int height,
        Map alignmentLines,
        Mapper placement,
        LookaheadScope scope,
        androidx.compose.ui.layout.f coordinates,
        Mapper placementBlock)
    {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
        this.scope = scope;
        this.coordinates = coordinates;
        this.placementBlock = placementBlock;
    }

    @Override
    public final int getWidth()
    {
        return width;
    }

    @Override
    public final int getHeight()
    {
        return height;
    }

    @Override
    public final Map getAlignmentLines()
    {
        return alignmentLines;
    }

    @Override
    public final Mapper getRulers()
    {
        return placement;
    }

    @Override
    public final void placeChildren()
    {
        androidx.compose.ui.node.h layoutNode = coordinates.a;
        boolean lookingAhead = scope.isLookingAhead();
        Mapper placementBlock = this.placementBlock;

        if (lookingAhead) {
            // Prefer the lookahead delegate when there is one
            androidx.compose.ui.node.j lookaheadDelegate = layoutNode.M.c.d0;

            // A null delegate is not an error: control falls through and the block runs against
            // the regular node's value below.
            if (lookaheadDelegate != null) {
                placementBlock.invoke(lookaheadDelegate.s);
                // Returning here keeps the block from running a second time against the regular
                // value.
                return;
            }
        }

        placementBlock.invoke(layoutNode.M.c.s);
    }
}
