/*
 * Maps focus CustomDestinationResult ordinals to case numbers: Redirected 1, Cancelled 2,
 * RedirectCancelled 3, None 4. Any other constant maps to 0. The array length follows the enum's
 * runtime size.
 */
package unnamed;

import androidx.compose.ui.focus.CustomDestinationResult;

public abstract class CustomDestinationResultSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;

   static {
      int[] map = new int[CustomDestinationResult.values().length];

      // Each constant is set in its own try, so a NoSuchFieldError for one constant leaves only
      // that entry at 0.
      try {
         map[CustomDestinationResult.Redirected.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[CustomDestinationResult.Cancelled.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[CustomDestinationResult.None.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = map;
   }
}
