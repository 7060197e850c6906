/*
 * Layout modifier node that pads one child: it takes its insets minus the insets already consumed
 * on each side, measures the child in constraints reduced by that padding, and reports a size that
 * adds the padding back. combineInsets pairs an incoming spec with additionalInsets in an
 * InsetsCombination, and attaching invalidates the node after the superclass has attached.
 */
package unnamed;

public class PaddingLayoutNode extends InsetsModifierNode implements androidx.compose.ui.node.f {
    public InsetsSpec additionalInsets;

    public PaddingLayoutNode(InsetsSpec insetsSpec) {
        this.additionalInsets = insetsSpec;
    }

    @Override
    public final InsetsSpec combineInsets(InsetsSpec insetsSpec) {
        return new InsetsCombination(insetsSpec, this.additionalInsets);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        Invalidator.invalidate(this);
    }

    @Override
    public final LayoutResult d(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {
        // Each side is the node's own inset less the consumed one, e.g. a left inset of 10 with 4
        // consumed leaves 6; left and right also depend on the layout direction.
        int left = this.insets.getLeft(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int top = this.insets.getTop(measureScope) - consumedInsets.getTop(measureScope);
        int right = this.insets.getRight(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = this.insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope);
        int horizontal = right + left;
        int vertical = bottom + top;
        LayoutBase placeable = measurable.measure(ConstraintsUtils.offset(constraints, -horizontal, -vertical));
        // Width and height add the padding back and are clamped to the original constraints, e.g.
        // a 100px child with 6 + 8 horizontal padding reports 114 if the constraints allow it.
        return MeasuringScope.layout(measureScope, ConstraintsUtils.constrainWidth(placeable.width + horizontal, constraints), ConstraintsUtils.constrainHeight(placeable.height + vertical, constraints), new PaddingPlacement(placeable, left, top, 0));
    }
}
