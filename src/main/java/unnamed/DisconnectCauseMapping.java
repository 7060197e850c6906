/*
 * Holds a table indexed by DisconnectCause ordinal that gives each listed cause a number from 1 to
 * 8; the table is built once when the class initializes.
 */
package unnamed;

import com.syvitro.kfandroid.remote.kcs.connection.DisconnectCause;

public abstract class DisconnectCauseMapping {
   public static final int[] $SwitchMap$com$syvitro$kfandroid$remote$kcs$connection$DisconnectCause;

   static {
      // The array is sized to the enum's constant count at run time, so any cause not listed below
      // keeps 0.
      int[] ordinals = new int[DisconnectCause.values().length];
      // Each lookup is guarded on its own: if a named constant is absent at run time,
      // NoSuchFieldError is ignored and only that entry stays 0, while the rest are still filled.
      try {
         ordinals[DisconnectCause.NORMAL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.REPLACED.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.GOING_AWAY.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.SERVER_ERROR.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.SERVER_TEMPORARILY_UNAVAILABLE.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.AUTHENTICATION_FAILED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.CLIENT_NETWORK_LOST.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[DisconnectCause.UNEXPECTED.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$syvitro$kfandroid$remote$kcs$connection$DisconnectCause = ordinals;
   }
}
