/*
 * Concrete TintHelperBase that only forwards its helper and config to the superclass constructor.
 */
package unnamed;

public final class TintHelperCompat extends TintHelperBase {
   public TintHelperCompat(TintHelper helper, TintConfig config) {
      super(helper, config);
   }
}
