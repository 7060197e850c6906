/*
 * Modifier element keyed by the identity of one function: create builds a FunctionModifierNode
 * holding it, and update puts it onto an existing node.
 */
package unnamed;

final class ReferenceKey extends ModifierNodeElement {
   public final TernaryFunction target;

   public ReferenceKey(TernaryFunction target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof ReferenceKey) {
         TernaryFunction otherTarget = ((ReferenceKey)other).target;
         // Reference comparison, so keys wrapping distinct but equal functions differ.
         return this.target == otherTarget;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final ModifierNode create() {
      FunctionModifierNode node = new FunctionModifierNode();
      node.target = this.target;
      return node;
   }

   /**
    * The node must be a FunctionModifierNode or the cast throws ClassCastException.
    */
   @Override
   public final void update(ModifierNode node) {
      ((FunctionModifierNode) node).target = this.target;
   }
}
