/*
 * Read-only window over a slice of a backing list. Reads are forwarded with the window's offset
 * added, so no elements are copied. Bounds are checked against the backing list's size only when a
 * window is created.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListWindow extends BaseList implements RandomAccess {
   public final BaseList backing;
   public final int offset;
   public final int size;

   public ListWindow(BaseList backing, int offset, int end) {
      super(0);
      this.backing = backing;
      this.offset = offset;
      ChannelFactory.checkRangeIndexes(offset, end, backing.getSize());
      this.size = end - offset;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      if (index >= 0 && index < this.size) {
         int offset = this.offset;
         return this.backing.get(offset + index);
      } else {
         ThrowHelper3.throwIndexOutOfBoundsMessage(ScopeResolver.formatIndexMessage("index: ", index, this.size, ", size: "));
         return null;
      }
   }

   @Override
   public final List subList(int start, int end) {
      ChannelFactory.checkRangeIndexes(start, end, this.size);
      BaseList backing = this.backing;
      int offset = this.offset;
      // Nested windows point straight at the original backing list. For example, offset 5 with
      // subList(2, 4) gives a window over backing indices 7 up to, but not including, 9.
      return new ListWindow(backing, start + offset, offset + end);
   }
}
