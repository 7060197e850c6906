/*
 * Adds no members to DcConfig; one constructor is empty, and the other hands a source DcConfig to
 * the superclass constructor.
 */
package unnamed;

public final class DcCopy extends DcConfig {
   public DcCopy() {
   }

   public DcCopy(DcConfig source) {
      super(source);
   }
}
