/*
 * Holds the arguments for a call to host.b and repeats that call when invoked with a Composer as
 * the first argument; the second argument is ignored.
 */
package unnamed;

public final class ComposableSheetLambda implements TwoArgFunction {
   public final androidx.compose.material3.h host;
   public final boolean enabled;
   public final EventChannel state;
   public final ModifierHolder params;
   public final OutlineProvider2 modifier;

   public ComposableSheetLambda(androidx.compose.material3.h host, boolean enabled, EventChannel state, ModifierHolder params, OutlineProvider2 modifier, int changedFlags) {
      this.host = host;
      this.enabled = enabled;
      this.state = state;
      this.params = params;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object item, Object extra) {
      Composer composer = (Composer)item;
      // The changedFlags constructor argument is not kept, so the flags given to host.b always
      // come from this fixed constant.
      int flags = ViewFinder.updateChangedFlags(114822145);
      this.host.b(this.enabled, this.state, this.params, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
