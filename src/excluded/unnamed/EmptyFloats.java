/*
 * Exposes a shared zero-length float array from a static initializer that also lays out hash-table
 * control words for a minimal capacity.
 */
package unnamed;

import java.util.Arrays;

public abstract class EmptyFloats {
   public static final float[] EMPTY;

   static {
      // Sets up the control bytes of an empty hash table; only the empty array is kept.
      long[] metadata = LongArrays.EMPTY_LONGS;
      int initialCapacity = LongArrays.capacityFor(0);
      int capacity;
      if (initialCapacity > 0) {
         capacity = Math.max(7, LongArrays.normalizeCapacity(initialCapacity));
      } else {
         capacity = 0;
      }
      if (capacity != 0) {
         // Words needed for capacity plus a trailing group, rounded to whole longs: capacity 7
         // gives (22 & ~7) >> 3 = 2.
         int groups = (capacity + 15 & ~7) >> 3;
         metadata = new long[groups];
         Arrays.fill(metadata, 0, groups, -9187201950435737472L);
      }
      int index = capacity >> 3;
      // Locates the byte at position capacity; the masked write sets all eight of its bits.
      int shift = (capacity & 7) << 3;
      long word = metadata[index];
      long mask = 255L << shift;
      metadata[index] = word & ~mask | mask;
      float[] values = new float[capacity];
      EMPTY = new float[0];
   }
}
