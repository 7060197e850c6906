/*
 * Returns an AnimatorSet's total duration, after a null check through getClass().
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {
   public static final AnimatorDurationHelper INSTANCE = new AnimatorDurationHelper();

   public final long getDuration(AnimatorSet animatorSet) {
      animatorSet.getClass();
      return animatorSet.getTotalDuration();
   }
}
