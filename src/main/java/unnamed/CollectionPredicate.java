/*
 * Function over a captured collection. Modes 0 to 2 test whether the argument is in the
 * collection. Any other mode treats the argument as a List, keeps only elements also in the
 * collection, and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
   public final int mode;
   public final Collection collection;

   public CollectionPredicate(int mode, Collection collection) {
      this.mode = mode;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object value) {
      boolean result = false;
      switch (this.mode) {
         case 0:
            result = this.collection.contains(value);
            break;
         case 1:
            result = this.collection.contains(value);
            break;
         case 2:
            result = this.collection.contains(value);
            break;
         default:
            // For example, list [1, 2, 3] with collection {2} becomes [2] and yields true; a
            // non-List argument fails the cast.
            result = ((List)value).retainAll(this.collection);
      }

      return result;
   }
}
