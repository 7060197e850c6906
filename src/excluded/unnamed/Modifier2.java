/*
 * Chains modifiers: then returns this unchanged for EmptyModifier, and otherwise pairs both in
 * androidx.compose.ui.a.
 */
package unnamed;

public interface Modifier2 {
   default Modifier2 then(Modifier2 other) {
      if (other == ListItemModifier.EmptyModifier) {
         return this;
      }
      return new androidx.compose.ui.a(this, other);
   }

   Object foldIn(Function2 operation, Object initial);

   boolean any(Mapper predicate);
}
