/*
 * Layout modifier node that measures its child inside constraints shrunk by four padding values,
 * then reports a size grown by the same padding and places the child offset by the start and top
 * amounts. Start and end padding are resolved against the scope's current layout direction, and
 * all four come from the mutable paddingValues provider.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNode implements androidx.compose.ui.node.f {
    public PaddingProvider paddingValues;

    @Override
    public final MeasureResult d(DensityScope scope, Source measurable, long constraints) {
        float left = this.paddingValues.startPadding(scope.getLayoutDirection());
        float top = this.paddingValues.topPadding();
        float right = this.paddingValues.endPadding(scope.getLayoutDirection());
        float bottom = this.paddingValues.bottomPadding();
        // Each comparison gives 1 for a non-negative side, so the bitwise AND is 0 as soon as any
        // side is negative, and that case throws.
        if(((DpUtils.compare(left, 0.0F) >= 0 ? 1 : 0) & (DpUtils.compare(top, 0.0F) >= 0 ? 1 : 0)
                & (DpUtils.compare(right, 0.0F) >= 0 ? 1 : 0) & (DpUtils.compare(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        int leftPx = scope.roundToPx(left);
        int rightPx = scope.roundToPx(right);
        int horizontal = leftPx + rightPx;
        int topPx = scope.roundToPx(top);
        int bottomPx = scope.roundToPx(bottom);
        MeasuredChild child = measurable.measure(ConstraintMath.offset(constraints, -horizontal, -(topPx + bottomPx)));
        return DensityScope.layout(scope, ConstraintMath.constrainWidth(child.width + horizontal, constraints), ConstraintMath.constrainHeight(child.height + topPx + bottomPx, constraints), new CanvasDrawer(child, leftPx, topPx, 2));
    }
}
