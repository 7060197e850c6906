/*
 * Abstract transition listener whose five callbacks all do nothing, so subclasses override only
 * the events they need.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class NoOpTransitionListener implements TransitionCallbacks {
   @Override
   public void onStart() {
   }

   @Override
   public void onTransitionStart(Transition transition) {
   }

   @Override
   public void onTransitionEnd(Transition transition) {
   }

   @Override
   public void onTransitionPause(Transition transition) {
   }

   @Override
   public void onTransitionResume() {
   }
}
