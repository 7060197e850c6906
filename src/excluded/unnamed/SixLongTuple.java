/*
 * An immutable value of six longs whose equality and hash use all six fields in order.
 */
package unnamed;

public final class SixLongTuple {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;

   public SixLongTuple(long first, long second, long third, long fourth, long fifth, long sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * The same instance is equal at once, and a null or non-SixLongTuple argument gives false.
    * Otherwise every pair of fields must pass ColorComparator.areEqual, and the check stops at the
    * first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof SixLongTuple) {
            SixLongTuple tuple = (SixLongTuple)other;
            long otherFirst = tuple.first;
            int marker = ColorValue.marker;
            if (!ColorComparator.areEqual(this.first, otherFirst) || !ColorComparator.areEqual(this.second, tuple.second) || !ColorComparator.areEqual(this.third, tuple.third) || !ColorComparator.areEqual(this.fourth, tuple.fourth) || !ColorComparator.areEqual(this.fifth, tuple.fifth) || !ColorComparator.areEqual(this.sixth, tuple.sixth)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * The hash starts as the first field's hash times 31, then folds in the second through fifth
    * fields with CodegenUtils.hashStep and 31. The sixth field's hash is added last, with no
    * further multiplication.
    */
   @Override
   public final int hashCode() {
      int marker = ColorValue.marker;
      int hash = Long.hashCode(this.first) * 31;
      hash = CodegenUtils.hashStep(this.second, hash, 31);
      hash = CodegenUtils.hashStep(this.third, hash, 31);
      hash = CodegenUtils.hashStep(this.fourth, hash, 31);
      hash = CodegenUtils.hashStep(this.fifth, hash, 31);
      return Long.hashCode(this.sixth) + hash;
   }
}
