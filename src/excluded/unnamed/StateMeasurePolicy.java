/*
 * Wraps the given dj6 in the object that androidx.compose.runtime.l.g returns. Each of a, b, c and
 * d reads the policy back from it and forwards its arguments unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class StateMeasurePolicy implements dj6 {
   public final og3 delegate;

   public StateMeasurePolicy(dj6 measurePolicy) {
      this.delegate = androidx.compose.runtime.l.g(measurePolicy);
   }

   @Override
   public final int a(zv0 density) {
      // The policy is read from the holder on every call rather than cached, so each call uses the
      // holder's current value.
      return ((dj6)((je5)this.delegate).getValue()).a(density);
   }

   @Override
   public final int b(zv0 density, LayoutDirection layoutDirection) {
      return ((dj6)((je5)this.delegate).getValue()).b(density, layoutDirection);
   }

   @Override
   public final int c(zv0 density) {
      return ((dj6)((je5)this.delegate).getValue()).c(density);
   }

   @Override
   public final int d(zv0 density, LayoutDirection layoutDirection) {
      return ((dj6)((je5)this.delegate).getValue()).d(density, layoutDirection);
   }
}
