package unnamed;

import android.view.KeyEvent;

/**
 * Handles D-pad left and right key presses by stepping the value down or up and
 * passing the result to the callback.
 *
 * callback: invoked with the new value.
 * stepSize: the amount to step per key press, or 1 when null.
 * step: the current value.
 */
public final class KeyNavigationHandler implements Function1 {
   public final boolean enabled;
   public final Function1 callback;

   public final float step;
   public final Integer stepSize;
   public final NavigationState state;

   public KeyNavigationHandler(float step, NavigationState state, Function1 callback, Integer stepSize, boolean enabled) {
      this.enabled = enabled;
      this.callback = callback;
      this.step = step;
      this.stepSize = stepSize;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1) {
      KeyEvent event;
      event = ((KeyEventHolder)p1).keyEvent;
      event.getClass();

      // When disabled no key is consumed, so other handlers see it.
      if (!this.enabled) {
         return false;
      }

      int keyCode = event.getKeyCode();

      boolean handled = true;
      float defaultStep = 1.0F;
      switch (keyCode) {
         case KeyEvent.KEYCODE_DPAD_LEFT:
            // Only key-down (action 0) moves the value, but the matching key-up is still reported
            // as handled.
            if (event.getAction() == 0) {
               // Step is stepSize when given, else 1; e.g. step 5 with stepSize 2 gives 3, then
               // fitted to state.
               callback.invoke(FragmentUtils.fitToState(step - (stepSize != null ? stepSize.intValue() : defaultStep), state));
            }
            break;
         case KeyEvent.KEYCODE_DPAD_RIGHT:
            if (event.getAction() == 0) {
               callback.invoke(FragmentUtils.fitToState(step + (stepSize != null ? stepSize.intValue() : defaultStep), state));
            }
            break;
         default:
            // Other keys are left unhandled.
            handled = false;
      }

      return handled;
   }

}
