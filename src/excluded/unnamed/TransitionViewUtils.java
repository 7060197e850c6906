/*
 * Chooses a view-operation implementation once at class load: wg6 on API 29 and above, vg6 below.
 * The static helpers forward to it. The class also defines two q60 properties for translationAlpha
 * and clipBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class TransitionViewUtils {
   /**
    * Not final, and every helper reads it on each call, so replacing it changes all later calls.
    */
   public static vg6 impl;
   public static final q60 TRANSLATION_ALPHA;
   public static final q60 CLIP_BOUNDS;

   static {
      if (Build.VERSION.SDK_INT >= 29) {
         impl = new wg6();
      } else {
         impl = new vg6();
      }

      TRANSLATION_ALPHA = new q60(Float.class, "translationAlpha", 21);
      CLIP_BOUNDS = new q60(Rect.class, "clipBounds", 22);
   }

   public static void applyLayout(int x, View view, int l, int t, int r) {
      impl.d0(x, view, l, t, r);
   }

   public static void setLayerType(int layerType, View view) {
      impl.e0(layerType, view);
   }

   public static void setTranslationAlpha(View view, float alpha) {
      impl.M(view, alpha);
   }
}
