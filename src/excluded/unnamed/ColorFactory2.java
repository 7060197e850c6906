/*
 * Supplies a color as a ColorValue chosen by type: 0 builds one from a fixed packed value through
 * ColorFactory.createColor, 1 and 2 both give ColorValue.Black, and any other type returns null.
 */
package unnamed;

public final class ColorFactory2 implements Function0 {
   public final int type;

   public ColorFactory2(int i) {
      this.type = i;
   }

   @Override
   public final Object invoke() {
      switch (type) {
         case 0:
            long color = ColorFactory.createColor(1308617531);
            return new ColorValue(color);
         case 1:
            long black = ColorValue.Black;
            return new ColorValue(black);
         case 2:
            long black2 = ColorValue.Black;
            return new ColorValue(black2);
         default:
      }
      return null;
   }

   /**
    * Shared instances, one per type; THREE falls to the default branch, so its invoke returns
    * null.
    */
   public static final ColorFactory2 ZERO;
   public static final ColorFactory2 ONE;
   public static final ColorFactory2 TWO;
   public static final ColorFactory2 THREE;

   static {
      ZERO = new ColorFactory2(0);
      ONE = new ColorFactory2(1);
      TWO = new ColorFactory2(2);
      THREE = new ColorFactory2(3);
   }
}
