/*
 * Checks, when invoked, that the resolver's fontResolutionState has been set, returning Unit if so
 * and otherwise reporting an illegal state through ErrorReporter. Both kind values run the same
 * check.
 */
package unnamed;

public final class FontResolveAction implements Function0 {
   public final int kind;
   public final LayoutNode resolver;

   public FontResolveAction(LayoutNode resolver, int kind) {
      this.kind = kind;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // The result stays null only on the error path, after the illegal-state report.
      Unit result = null;
      Unit done = Unit.INSTANCE;
      LayoutNode resolver = this.resolver;
      switch (kind) {
         case 0:
            if (resolver.fontResolutionState != null) {
               result = done;
            } else {
               ErrorReporter.illegalState("Font resolution state is not set.");
               ControlFlow.unreachable();
            }

            return result;
         default:
            if (resolver.fontResolutionState != null) {
               result = done;
            } else {
               ErrorReporter.illegalState("Font resolution state is not set.");
               ControlFlow.unreachable();
            }

            return result;
      }
   }
}
