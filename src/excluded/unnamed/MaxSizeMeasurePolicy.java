/*
 * Measures every child with the same incoming constraints and reports the largest child width and
 * the largest child height, or 0 by 0 when the list is empty. The measured children go, in input
 * order, to a PlacementBlock for placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        for (int index = 0; index < size; index++) {
            LayoutBase placeable = ((Source) list.get(index)).measure(constraints);
            width = Math.max(width, placeable.measuredWidth);
            height = Math.max(height, placeable.measuredHeight);
            placeables.add(placeable);
        }
        return MeasureScope.r0(measureScope, width, height, new PlacementBlock(4, placeables));
    }
}
