/*
 * Maps SharingCommand ordinals to case numbers: START 1, STOP 2, STOP_AND_RESET_REPLAY_CACHE 3.
 * Any other constant stays 0.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

public abstract class SharingCommandSwitchMap {
   public static final int[] $SwitchMap$kotlinx$coroutines$flow$SharingCommand;

   static {
      int[] map = new int[SharingCommand.values().length];

      // Each entry is set in its own try, so a missing constant only leaves its own slot at 0.
      try {
         map[SharingCommand.START.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[SharingCommand.STOP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$kotlinx$coroutines$flow$SharingCommand = map;
   }
}
