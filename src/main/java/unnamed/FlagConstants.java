/*
 * Holds EMPTY_FLAGS, a shared zero value used as an empty flag set.
 */
package unnamed;

public abstract class FlagConstants {
   public static final int EMPTY_FLAGS;

   static {
      EMPTY_FLAGS = 0;
      Float.floatToRawIntBits(Float.NaN);
      Float.floatToRawIntBits(Float.NaN);
   }
}
