/*
 * Immutable pair of a semantics object and a TimeSource2 named mergePolicy, both kept as given.
 */
package unnamed;

public final class SemanticsPair {
   public final androidx.compose.ui.semantics.c semantics;
   public final TimeSource2 mergePolicy;

   public SemanticsPair(androidx.compose.ui.semantics.c semantics, TimeSource2 mergePolicy) {
      this.semantics = semantics;
      this.mergePolicy = mergePolicy;
   }
}
