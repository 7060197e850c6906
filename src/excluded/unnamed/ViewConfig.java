/*
 * Measure result that returns its width, height and alignment-line map as given. onPlace runs
 * placeAction with the value read from the node's s field, while getPlacement returns the
 * placement Mapper unchanged.
 */
package unnamed;

import java.util.Map;

public final class ViewConfig implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Mapper placement;
    public final Mapper placeAction;
    public final androidx.compose.ui.node.j node;

    public ViewConfig(int width, int height, Map alignmentLines, Mapper placement, Mapper placeAction, androidx.compose.ui.node.j node) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
        this.placeAction = placeAction;
        this.node = node;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void onPlace() {
        NodePlacementScope scope = this.node.s;
        // s is read on each onPlace call rather than captured at construction, so placeAction
        // receives the node's current value.
        this.placeAction.invoke(scope);
    }

    @Override
    public final Mapper getPlacement() {
        return this.placement;
    }
}
