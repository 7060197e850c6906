/*
 * Immutable width and height pair in which -1 marks an unspecified side; the constructor rejects
 * any other negative value through checkArgument.
 */
package unnamed;

public final class IntSizeValue {
   public static final IntSizeValue Unspecified = new IntSizeValue(-1, -1);
   public final int width;
   public final int height;

   static {
      new IntSizeValue(0, 0);
   }

   public IntSizeValue(int width, int height) {
      CloseableUtil.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      }
      if (this == other) {
         return true;
      }
      if (other instanceof IntSizeValue) {
         IntSizeValue size = (IntSizeValue) other;
         if (width == size.width && height == size.height) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int width = this.width;
      // The halves of width are swapped by rotating 16 bits, then XORed with height: width 1 and
      // height 2 give 0x10000 ^ 2 = 0x10002.
      return height ^ (width >>> 16 | width << 16);
   }

   @Override
   public final String toString() {
      // Formats as width, "x", height, for example 3x4.
      return width + "x" + height;
   }
}
