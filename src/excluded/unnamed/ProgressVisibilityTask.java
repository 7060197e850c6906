/*
 * Shows or hides a BaseProgressIndicator when run, choosing the action by type. Type 0 makes the
 * indicator VISIBLE. Any other type hides the current drawable, then sets the indicator INVISIBLE
 * once neither the progress drawable nor the indeterminate drawable reports itself visible.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
* Task for handling the visibility of a BaseProgressIndicator.
*
*/
public final class ProgressVisibilityTask implements Runnable {
   public final int type;
   public final BaseProgressIndicator indicator;

   public ProgressVisibilityTask(BaseProgressIndicator indicator, int type) {
      this.type = type;
      this.indicator = indicator;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            int ignored = BaseProgressIndicator.u;
            if (this.indicator.l > 0) {
               SystemClock.uptimeMillis();
            }

            // 0 is View.VISIBLE.
            this.indicator.setVisibility(0);
            break;
         }
         default: {
            int ignored = BaseProgressIndicator.u;
            ((IndicatorDrawable)this.indicator.getCurrentDrawable()).setVisible(false, false, true);
            boolean visible;
            // The progress drawable counts as visible only if it exists and its isVisible()
            // returns true.
            if (this.indicator.getProgressDrawable() != null && this.indicator.getProgressDrawable().isVisible()) {
               visible = true;
            } else {
               visible = false;
            }

            // When the progress drawable is not visible, the result falls back to the
            // indeterminate drawable, and a null indeterminate drawable counts as not visible.
            checkIndeterminate: {
               if (!visible) {
                  Drawable indeterminate = this.indicator.getIndeterminateDrawable();
                  if (indeterminate != null) {
                     visible = indeterminate.isVisible();
                     break checkIndeterminate;
                  }

                  visible = false;
               }
            }

            // Hide the indicator once neither drawable is visible any more.
            if (!visible) {
               // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
               this.indicator.setVisibility(4);
            }
         }
      }

   }
}
