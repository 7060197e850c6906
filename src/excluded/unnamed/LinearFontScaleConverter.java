/*
 * Converts between sp and dp by one constant factor, with equality and hashing based on that
 * factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
   public final float fontScale;

   @Override
   public final String toString() {
      return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.fontScale);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinearFontScaleConverter)) {
         return false;
      } else {
         LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         return Float.compare(this.fontScale, converter.fontScale) == 0;
      }
   }

   public LinearFontScaleConverter(float fontScale) {
      super();
      this.fontScale = fontScale;
   }

   @Override
   public final float convertSpToDp(float value) {
      return value * this.fontScale;
   }

   @Override
   public final float convertDpToSp(float value) {
      // Inverse of convertSpToDp: at scale 2, 14 sp becomes 28 dp and converts back to 14. A scale
      // of 0 yields infinity, or NaN for a value of 0.
      return value / this.fontScale;
   }
}
