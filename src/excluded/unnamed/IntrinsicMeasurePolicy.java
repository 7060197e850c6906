/*
 * Supplies the four intrinsic-size queries as defaults built on one abstract method, measure. Each
 * query wraps every measurable in an ht0 tagged Min or Max and Width or Height. It then runs
 * measure in an sb2 scope that carries the caller's layout direction, and reads b() of the result
 * for widths or a() for heights. Width queries pass the given height to cl0.b; height queries pass
 * the given width.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicWidth(mb2 measureScope, List measurables, int height) {
        // Presized to the input count; the wrappers keep the order of the input list.
        List arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            p33 measurable = (p33) measurables.get(i);
            arrayList.add(new ht0(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        return measure(new sb2(measureScope, measureScope.getLayoutDirection()), arrayList, cl0.b(0, 0, 0, height, 7)).b();
    }

    default int minIntrinsicWidth(mb2 measureScope, List measurables, int height) {
        List arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            p33 measurable = (p33) measurables.get(i);
            arrayList.add(new ht0(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        return measure(new sb2(measureScope, measureScope.getLayoutDirection()), arrayList, cl0.b(0, 0, 0, height, 7)).b();
    }

    default int maxIntrinsicHeight(mb2 measureScope, List measurables, int width) {
        List arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            p33 measurable = (p33) measurables.get(i);
            arrayList.add(new ht0(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        return measure(new sb2(measureScope, measureScope.getLayoutDirection()), arrayList, cl0.b(0, width, 0, 0, 13)).a();
    }

    default int minIntrinsicHeight(mb2 measureScope, List measurables, int width) {
        List arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            p33 measurable = (p33) measurables.get(i);
            arrayList.add(new ht0(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        return measure(new sb2(measureScope, measureScope.getLayoutDirection()), arrayList, cl0.b(0, width, 0, 0, 13)).a();
    }

    /**
     * Every intrinsic default calls this, so an implementation must handle the ht0 wrappers the
     * defaults pass in.
     */
    v33 measure(w33 scope, List measurables, long constraints);
}
