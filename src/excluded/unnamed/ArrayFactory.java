/*
 * Produces a new array sized to the entries array on each call. Modes 0 to 3 produce an Object
 * array, and any other mode produces a ResultEntry array.
 */
package unnamed;

public final class ArrayFactory implements Function0 {
   public final int mode;
   public final SourceEntry[] entries;

   public ArrayFactory(SourceEntry[] entries, int mode) {
      this.mode = mode;
      this.entries = entries;
   }

   @Override
   public final Object invoke() {
      final int mode = this.mode;
      final SourceEntry[] entries = this.entries;
      switch (mode) {
         case 0:
            return new Object[entries.length];
         case 1:
            return new Object[entries.length];
         case 2:
            return new Object[entries.length];
         case 3:
            return new Object[entries.length];
         // Every mode outside 0 to 3 reaches this branch, including negative values.
         default:
            return new ResultEntry[entries.length];
      }
   }
}
