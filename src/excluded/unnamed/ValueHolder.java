/*
 * BundleUtils subclass that carries one int fixed at construction.
 */
package unnamed;

public final class ValueHolder extends BundleUtils {
   public final int value;

   public ValueHolder(int value) {
      this.value = value;
   }
}
