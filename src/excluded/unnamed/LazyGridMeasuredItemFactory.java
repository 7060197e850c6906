/*
 * Builds MeasuredGridItem objects for a lazy grid, with getAndMeasure forwarding to createItem and
 * the spacing fixed at construction. createItem takes the item's key and content type from the
 * item provider and measures its placeables in the stored scope. It derives the cross-axis size
 * from the constraints and bundles everything with the padding, offset, layout direction and
 * state.m.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyGridMeasuredItemFactory extends MeasuredItemProviderBase {
    public final LazyItemMeasureScope outerScope;
    public final androidx.compose.foundation.lazy.grid.b state;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final LazyGridItemProvider itemProvider;
    public final LazyItemMeasureScope measureScope;
    public final int mainAxisSpacing;

    public LazyGridMeasuredItemFactory(LazyGridItemProvider itemProvider, LazyItemMeasureScope scope, int mainAxisSpacing, androidx.compose.foundation.lazy.grid.b state, int beforeContentPadding, int afterContentPadding, long visualOffset) {
        super(3);
        this.outerScope = scope;
        this.state = state;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.itemProvider = itemProvider;
        // measureScope and outerScope hold the same scope object.
        this.measureScope = scope;
        this.mainAxisSpacing = mainAxisSpacing;
    }

    @Override
    public final MeasuredItem getAndMeasure(int i, int i2, int i3, long j) {
        // The two middle arguments move to the end of createItem's list, and the constructor's
        // spacing is appended.
        return createItem(i, j, i2, i3, this.mainAxisSpacing);
    }

    public final MeasuredGridItem createItem(int i, long j, int i2, int i3, int i4) {
        LazyGridItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(i);
        Object contentType = itemProvider.itemContent.getContentType(i);
        List placeables = getPlaceables(this.measureScope, i, j);
        int crossAxisSize;
        // The cross-axis size comes from whichever dimension the constraints fix, width first: a
        // fixed width of 120 gives 120 even if the height is fixed too.
        if (PackedConstraints.hasFixedWidth(j)) {
            crossAxisSize = PackedConstraints.getMinWidth(j);
        } else {
            if (!PackedConstraints.hasFixedHeight(j)) {
                // When neither dimension is fixed, the case is reported through
                // RequirementErrors.raise.
                RequirementErrors.raise("does not have fixed height");
            }
            crossAxisSize = PackedConstraints.getMinHeight(j);
        }
        // The layout direction is read from the outer scope's subcompose scope each time an item
        // is created.
        LayoutDirection layoutDirection = this.outerScope.subcomposeScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.e animator = this.state.m;
        return new MeasuredGridItem(i, key, crossAxisSize, i4, layoutDirection, this.beforeContentPadding, this.afterContentPadding, placeables, this.visualOffset, contentType, animator, j, i2, i3);
    }
}
