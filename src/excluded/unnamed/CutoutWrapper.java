/*
 * Wraps a DisplayCutout so that comparing, hashing and printing all go by the wrapped cutout, and
 * exposes its waterfall insets.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class CutoutWrapper {
   public final DisplayCutout cutout;

   public CutoutWrapper(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   public final InsetValues getInsets() {
      InsetValues insets;
      // Waterfall insets are read only on API level 30 and above; lower levels get
      // InsetValues.NONE.
      if (Build.VERSION.SDK_INT >= 30) {
         insets = InsetValues.of(CutoutApi30.getWaterfallInsets(this.cutout));
      } else {
         insets = InsetValues.NONE;
      }

      return insets;
   }


   /**
    * equals and hashCode both go through cutout, which must be non-null for either to work.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         if (CutoutWrapper.class == otherClass) {
            CutoutWrapper wrapper = (CutoutWrapper)other;
            return this.cutout.equals(wrapper.cutout);
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.cutout.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayCutoutCompat{" + this.cutout + "}";
   }
}
