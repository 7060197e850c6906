/*
 * Defines a layout modifier node that measures its child with the incoming constraints and reports
 * exactly the child's width and height. Placement is handed to a `DispatchingLambda` that holds
 * this node and the measured child.
 */
package unnamed;

public final class SizedLayoutNode extends ModifierNode implements androidx.compose.ui.node.f {
    public Mapper onMeasure;
    public boolean enabled;

    @Override
    public boolean getShouldAutoInvalidate() {
        // Returning false means Compose does not invalidate this node automatically when the
        // modifier is updated.
        return false;
    }

    @Override
    public MeasureResult d(MeasureScope measureScope, Source source, long j) {
        LayoutBase placeable = source.measure(j);
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new DispatchingLambda(23, this, placeable));
    }
}
