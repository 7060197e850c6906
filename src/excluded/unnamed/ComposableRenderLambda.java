/*
 * Holds every argument of one call to host.a so that the same call can be repeated later as a
 * two-argument function. invoke casts its first argument to Composer, ignores the second, and
 * calls host.a again with the stored values and adjusted changed flags.
 */
package unnamed;

public final class ComposableRenderLambda implements TwoArgFunction {
   public final androidx.compose.material3.h host;
   public final boolean enabled;
   public final EventChannel state;
   public final Modifier2 params;
   public final ModifierHolder modifier;
   public final OutlineProvider2 insets;
   public final float minWidth;
   public final float minHeight;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposableRenderLambda(androidx.compose.material3.h host, boolean enabled, EventChannel state, Modifier2 params, ModifierHolder modifier, OutlineProvider2 insets, float minWidth, float minHeight, int changedFlags, int defaultFlags) {
      this.host = host;
      this.enabled = enabled;
      this.state = state;
      this.params = params;
      this.modifier = modifier;
      this.insets = insets;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object item, Object extra) {
      Composer composer = (Composer)item;
      // Bit 0 of the stored changed flags is set before ViewFinder.updateChangedFlags runs; for
      // example, a stored value of 6 becomes 7.
      int flags = ViewFinder.updateChangedFlags(this.changedFlags | 1);
      this.host.a(this.enabled, this.state, this.params, this.modifier, this.insets, this.minWidth, this.minHeight, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
