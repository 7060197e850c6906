/*
 * Immutable holder for a single long, set once by the constructor.
 */
package unnamed;

public final class LongValueHolder {
   public final long value;

   public LongValueHolder(long value) {
      this.value = value;
   }
}
