/*
 * Provides seven measure policies chosen by kind, each turning a list of measurables and packed
 * constraints into a result through w33.r0 or scope.d0 with a placement object. Kinds 0 and 4
 * measure every child with the incoming constraints before sizing. The other kinds measure no
 * children and size from the constraints alone, using al0.h and al0.g, al0.j and al0.i, or zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MeasurePolicies implements u33 {
   public static final MeasurePolicies childrenSum = new MeasurePolicies(0);
   public static final MeasurePolicies fixedOffset = new MeasurePolicies(1);
   public static final MeasurePolicies maxSizeLayout = new MeasurePolicies(2);
   /**
    * intrinsicMin is an r51 rather than a MeasurePolicies and serves as the shared placement
    * object for kind 2.
    */
   public static final r51 intrinsicMin = new r51(4);
   public static final MeasurePolicies minSizeLayout = new MeasurePolicies(3);
   public static final MeasurePolicies intrinsicMax = new MeasurePolicies(4);
   public static final MeasurePolicies boundedLayout = new MeasurePolicies(5);
   public static final MeasurePolicies emptyLayout = new MeasurePolicies(6);
   /**
    * kind selects the branch in d; the static instances use 0 through 6, and kind 6 or any other
    * value takes the default branch.
    */
   public final int kind;

   public MeasurePolicies(int kind) {
      this.kind = kind;
   }

   @Override
   public final v33 d(w33 scope, List measurables, long constraints) {
      int kind = this.kind;
      int defaultHeight = 0;
      switch (kind) {
         case 0: {
            // Children are measured in list order, and wg(0, ...) receives the placeables in that
            // same order.
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
               placeables.add(((p33)measurables.get(index)).o(constraints));
            }

            return w33.r0(scope, al0.h(constraints), al0.g(constraints), new wg(0, placeables));
         }
         case 1:
            return w33.r0(scope, al0.j(constraints), al0.i(constraints), new n0(17));
         case 2:
            return w33.r0(scope, al0.h(constraints), al0.g(constraints), intrinsicMin);
         case 3:
            return w33.r0(scope, al0.j(constraints), al0.i(constraints), new m02(5));
         case 4: {
            ArrayList placeables = new ArrayList<>(xb0.r0(measurables, 10));
            Iterator iterator = measurables.iterator();
            while (iterator.hasNext()) {
               placeables.add(((p33)iterator.next()).o(constraints));
            }

            // Size the layout to the widest and tallest child, falling back to the minimum constraints.
            Iterator widthIterator = placeables.iterator();
            boolean hasNext = widthIterator.hasNext();
            Integer maxHeight = null;
            Integer maxWidth;
            if (!hasNext) {
               maxWidth = null;
            } else {
               maxWidth = ((j14)widthIterator.next()).a;
               while (widthIterator.hasNext()) {
                  Integer candidate = ((j14)widthIterator.next()).a;
                  // Keeps the larger value, so widths 40, 90 and 60 give 90.
                  if (((Comparable)maxWidth).compareTo((Object)candidate) < 0) {
                     maxWidth = candidate;
                  }
               }
            }

            // With no children maxWidth stays null and the width falls back to al0.j of the
            // constraints; the height falls back to al0.i in the same way.
            int width = maxWidth != null ? maxWidth.intValue() : al0.j(constraints);
            Iterator heightIterator = placeables.iterator();
            if (heightIterator.hasNext()) {
               maxHeight = ((j14)heightIterator.next()).d;
               while (heightIterator.hasNext()) {
                  Integer candidate = ((j14)heightIterator.next()).d;
                  if (((Comparable)maxHeight).compareTo((Object)candidate) < 0) {
                     maxHeight = candidate;
                  }
               }
            }

            return scope.d0(width, maxHeight != null ? maxHeight.intValue() : al0.i(constraints), kotlin.collections.b.e0(),
                  new wg(2, placeables));
         }
         case 5:
            // Width is al0.h only when al0.f holds, and height is al0.g only when al0.e holds;
            // otherwise each is 0.
            return w33.r0(scope, al0.f(constraints) ? al0.h(constraints) : 0, al0.e(constraints) ? al0.g(constraints) : defaultHeight,
                  new q75(15));
         default:
            return w33.r0(scope, al0.j(constraints), al0.i(constraints), new qv5(21));
      }
   }
}
